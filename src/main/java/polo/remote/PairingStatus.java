/*
 * Maps the status of a pairing message to its protobuf wire number and back: getNumber gives a
 * constant's number, and forNumber finds the constant for a number read from the wire.
 */
package polo.remote;

import com.google.protobuf.Internal;

/**
 * Status of a Polo pairing message (OuterMessage.status).
 */
public enum PairingStatus implements Internal.EnumLite {
    STATUS_UNKNOWN(0),
    STATUS_OK(200),
    STATUS_ERROR(400),
    STATUS_BAD_CONFIGURATION(401),
    STATUS_BAD_SECRET(402),
    UNRECOGNIZED(-1);

    public final int number;

    PairingStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so this throws instead of returning -1.
        if (this != UNRECOGNIZED) {
            return number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** The constant with the given wire number, or null. */
    public static PairingStatus forNumber(int value) {
        // Only the five exact values match: 200 gives STATUS_OK, while 201 or -1 gives null.
        switch (value) {
            case 0:
                return STATUS_UNKNOWN;
            case 200:
                return STATUS_OK;
            case 400:
                return STATUS_ERROR;
            case 401:
                return STATUS_BAD_CONFIGURATION;
            case 402:
                return STATUS_BAD_SECRET;
            default:
                return null;
        }
    }
}
