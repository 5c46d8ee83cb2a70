// Stand-in for protobuf-lite's extendable message (GeneratedMessageLite.ExtendableMessage): only its
// extension field set, which the recovered extension writer reads.
package io;

public class ExtensionMessage {
    public ExtensionFields extensions = new ExtensionFields();
}
