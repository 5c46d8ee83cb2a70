package polo.remote;

import com.google.protobuf.Internal;

/**
 * Role of a pairing peer, the one that shows the secret (output) or the one that takes it in (input).
 */
public enum RoleType implements Internal.EnumLite {
    ROLE_TYPE_UNKNOWN(0),
    ROLE_TYPE_INPUT(1),
    ROLE_TYPE_OUTPUT(2),
    UNRECOGNIZED(-1);

    public final int number;

    RoleType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** The constant with the given wire number, or null. */
    public static RoleType forNumber(int value) {
        switch (value) {
            case 0:
                return ROLE_TYPE_UNKNOWN;
            case 1:
                return ROLE_TYPE_INPUT;
            case 2:
                return ROLE_TYPE_OUTPUT;
            default:
                return null;
        }
    }
}
