// Stand-in for Firebase encoders' descriptors of a map entry's fields ("key" and "value") and the
// charset they are written in.
package app.descriptors;

import app.encoders.FieldDescriptor;

import java.nio.charset.Charset;

public final class MapEntryDescriptors {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE_DESCRIPTOR = FieldDescriptor.of("value");

    private MapEntryDescriptors() {
    }
}
