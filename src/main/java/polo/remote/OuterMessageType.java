/*
 * Gives each constant a fixed integer number and implements protobuf's Internal.EnumLite, so
 * protobuf-lite code can use the numbers in place of the constants. getNumber() returns the stored
 * number for every constant except UNRECOGNIZED. fromNumber() maps a number back to its constant.
 */
package polo.remote;

import com.google.protobuf.Internal;

public enum OuterMessageType implements Internal.EnumLite {
    REQUEST_NOT_SET(0),
    PAIRINGREQUEST(10),
    PAIRINGREQUESTACK(11),
    OPTIONS(20),
    CONFIGURATION(30),
    CONFIGURATIONACK(31),
    SECRET(40),
    SECRETACK(41),
    UNRECOGNIZED(-1);

    /**
     * Set once by the constructor; UNRECOGNIZED stores -1 here, and this public field exposes that
     * value even though getNumber() refuses to return it.
     */
    public final int number;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so getNumber() throws rather than returning -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Only the eight listed numbers map to constants; any other number, including -1, gives null
     * rather than UNRECOGNIZED, so callers must handle null. For example, 31 gives
     * CONFIGURATIONACK and 12 gives null.
     */
    public static OuterMessageType fromNumber(int i) {
        switch (i) {
            case 0:
                return REQUEST_NOT_SET;
            case 10:
                return PAIRINGREQUEST;
            case 11:
                return PAIRINGREQUESTACK;
            case 20:
                return OPTIONS;
            case 30:
                return CONFIGURATION;
            case 31:
                return CONFIGURATIONACK;
            case 40:
                return SECRET;
            case 41:
                return SECRETACK;
            default:
                return null;
        }
    }

    private OuterMessageType(int value) {
        this.number = value;
    }
}
