package polo.remote;

import com.google.protobuf.Internal;

/**
 * Direction of an injected key (RemoteKeyInject.direction) in the Android TV remote protocol:
 * press start, press end, or a short press.
 */
public enum KeyDirection implements Internal.EnumLite {
    UNKNOWN_DIRECTION(0),
    START_LONG(1),
    END_LONG(2),
    SHORT(3);

    public final int number;

    KeyDirection(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The direction with the given wire number, or UNKNOWN_DIRECTION. */
    public static KeyDirection fromValue(int value) {
        for (KeyDirection direction : values()) {
            if (direction.number == value) {
                return direction;
            }
        }
        return UNKNOWN_DIRECTION;
    }
}
