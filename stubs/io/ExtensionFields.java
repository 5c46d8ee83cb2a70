// Stand-in for protobuf-lite's package-private extension field set (FieldSet): its sorted entries, the
// lazy-field flag, and the element size/write helpers, which hand on to CodedOutputStream's public
// per-type calls.
package io;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.WireFormat;

import java.io.IOException;

/**
 * Sizes or writes one extension element per field type as protobuf-lite's FieldSet does, going
 * through CodedOutputStream's public calls. Unlike that class, entries is a public TreeMap
 * subclass that callers fill directly, and nothing here adds, merges or type-checks values.
 */
public class ExtensionFields {
    public SortedEntries entries = new SortedEntries();
    /**
     * Nothing in this stub sets this flag, unlike protobuf-lite's FieldSet, which sets it when a
     * lazily parsed field is stored; here it stays false unless a caller assigns it.
     */
    public boolean hasLazyField;

    private static int enumNumber(Object value) {
        return value instanceof Internal.EnumLite ? ((Internal.EnumLite) value).getNumber() : (Integer) value;
    }

    public static int computeElementSize(WireFormat.FieldType type, Object value) {
        switch (type) {
            case DOUBLE: return CodedOutputStream.computeDoubleSizeNoTag((Double) value);
            case FLOAT: return CodedOutputStream.computeFloatSizeNoTag((Float) value);
            case INT64: return CodedOutputStream.computeInt64SizeNoTag((Long) value);
            case UINT64: return CodedOutputStream.computeUInt64SizeNoTag((Long) value);
            case INT32: return CodedOutputStream.computeInt32SizeNoTag((Integer) value);
            case FIXED64: return CodedOutputStream.computeFixed64SizeNoTag((Long) value);
            case FIXED32: return CodedOutputStream.computeFixed32SizeNoTag((Integer) value);
            case BOOL: return CodedOutputStream.computeBoolSizeNoTag((Boolean) value);
            case GROUP: return CodedOutputStream.computeGroupSizeNoTag((MessageLite) value);
            case MESSAGE: return CodedOutputStream.computeMessageSizeNoTag((MessageLite) value);
            case STRING: return value instanceof ByteString ? CodedOutputStream.computeBytesSizeNoTag((ByteString) value)
                    : CodedOutputStream.computeStringSizeNoTag((String) value);
            case BYTES: return value instanceof ByteString ? CodedOutputStream.computeBytesSizeNoTag((ByteString) value)
                    : CodedOutputStream.computeByteArraySizeNoTag((byte[]) value);
            case UINT32: return CodedOutputStream.computeUInt32SizeNoTag((Integer) value);
            case SFIXED32: return CodedOutputStream.computeSFixed32SizeNoTag((Integer) value);
            case SFIXED64: return CodedOutputStream.computeSFixed64SizeNoTag((Long) value);
            case SINT32: return CodedOutputStream.computeSInt32SizeNoTag((Integer) value);
            case SINT64: return CodedOutputStream.computeSInt64SizeNoTag((Long) value);
            default: return CodedOutputStream.computeEnumSizeNoTag(enumNumber(value));
        }
    }

    public static void writeElementNoTag(CodedOutputStream output, WireFormat.FieldType type, Object value) throws IOException {
        switch (type) {
            case DOUBLE: output.writeDoubleNoTag((Double) value); break;
            case FLOAT: output.writeFloatNoTag((Float) value); break;
            case INT64: output.writeInt64NoTag((Long) value); break;
            case UINT64: output.writeUInt64NoTag((Long) value); break;
            case INT32: output.writeInt32NoTag((Integer) value); break;
            case FIXED64: output.writeFixed64NoTag((Long) value); break;
            case FIXED32: output.writeFixed32NoTag((Integer) value); break;
            case BOOL: output.writeBoolNoTag((Boolean) value); break;
            case GROUP: output.writeGroupNoTag((MessageLite) value); break;
            case MESSAGE: output.writeMessageNoTag((MessageLite) value); break;
            case STRING:
                if (value instanceof ByteString) output.writeBytesNoTag((ByteString) value); else output.writeStringNoTag((String) value);
                break;
            case BYTES:
                if (value instanceof ByteString) output.writeBytesNoTag((ByteString) value); else output.writeByteArrayNoTag((byte[]) value);
                break;
            case UINT32: output.writeUInt32NoTag((Integer) value); break;
            case SFIXED32: output.writeSFixed32NoTag((Integer) value); break;
            case SFIXED64: output.writeSFixed64NoTag((Long) value); break;
            case SINT32: output.writeSInt32NoTag((Integer) value); break;
            case SINT64: output.writeSInt64NoTag((Long) value); break;
            default: output.writeEnumNoTag(enumNumber(value));
        }
    }

    /** A group is written between its start and end tags; every other type after one tag of its wire type. */
    public static void writeElement(CodedOutputStream output, WireFormat.FieldType type, int number, Object value) throws IOException {
        if (type == WireFormat.FieldType.GROUP) {
            output.writeGroup(number, (MessageLite) value);
        } else {
            output.writeTag(number, type.getWireType());
            writeElementNoTag(output, type, value);
        }
    }
}
