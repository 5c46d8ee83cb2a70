// Stand-in for protobuf-lite's extension descriptor (GeneratedMessageLite.ExtensionDescriptor), whose
// fields the recovered extension writer reads directly; they hold what the descriptor was built with.
package io;

import androidx.datastore.preferences.protobuf.WireFormat;

public class ExtensionDescriptor {
    public int number;
    public WireFormat.FieldType type;
    public boolean repeated;
    public boolean packed;
}
