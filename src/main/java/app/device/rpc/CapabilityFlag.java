/*
 * Wraps one int as an immutable flag value returned by getValue, with six shared constants: NONE
 * holds 0 and the other five hold the single bits 1, 2, 4, 8 and 16.
 */
package app.device.rpc;

import java.io.Serializable;
import ar.c_2;

public final class CapabilityFlag implements c_2, Serializable {
    public static final CapabilityFlag EIGHT;
    public static final CapabilityFlag FOUR;
    public static final CapabilityFlag NONE;
    public static final CapabilityFlag ONE;
    public static final CapabilityFlag SIXTEEN;
    public static final CapabilityFlag TWO;
    public final int value;

    @Override
    public final int getValue() {
        return this.value;
    }

    /**
     * Public, so values other than the six constants can be built; equals is not overridden, so
     * two flags holding the same value are still unequal under equals.
     */
    public CapabilityFlag(int value) {
        this.value = value;
    }

    static {
        NONE = new CapabilityFlag(0);
        ONE = new CapabilityFlag(1);
        TWO = new CapabilityFlag(2);
        FOUR = new CapabilityFlag(4);
        EIGHT = new CapabilityFlag(8);
        SIXTEEN = new CapabilityFlag(16);
    }
}
