// Stand-in for the recovered device-link SDK's flag test: whether a flag's bit is set in a mask.
package app.device.rpc;

import ar.c_2;

public final class Flags {
    private Flags() {
    }

    public static boolean isSet(int mask, c_2 flag) {
        return (mask & flag.getValue()) != 0;
    }
}
