/*
 * Maps each way of showing a pairing secret to its protobuf wire number and back. getNumber turns
 * a constant into its number, and forNumber turns a number read from the wire into a constant; for
 * 0 to 4 the two undo each other.
 */
package polo.remote;

import com.google.protobuf.Internal;

/**
 * How a pairing secret is shown to the user.
 */
public enum EncodingType implements Internal.EnumLite {
    ENCODING_TYPE_UNKNOWN(0),
    ENCODING_TYPE_ALPHANUMERIC(1),
    ENCODING_TYPE_NUMERIC(2),
    ENCODING_TYPE_HEXADECIMAL(3),
    ENCODING_TYPE_QRCODE(4),
    UNRECOGNIZED(-1);

    public final int number;

    EncodingType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking it for one throws rather than returning -1.
        if (this != UNRECOGNIZED) {
            return number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** The constant with the given wire number, or null. */
    public static EncodingType forNumber(int value) {
        // Any other value, such as 5 or -1, gives null and never UNRECOGNIZED.
        switch (value) {
            case 0:
                return ENCODING_TYPE_UNKNOWN;
            case 1:
                return ENCODING_TYPE_ALPHANUMERIC;
            case 2:
                return ENCODING_TYPE_NUMERIC;
            case 3:
                return ENCODING_TYPE_HEXADECIMAL;
            case 4:
                return ENCODING_TYPE_QRCODE;
            default:
                return null;
        }
    }
}
