// Stand-in for a shrinker-merged class of the recovered device-link SDK's flag helpers (the
// shrinker filed it beside the mirror server): a flag test on a bit mask, and a mask of flags.
package app.device.rpc;

import ar.c_2;

public final class MjpegServerKt {
    private MjpegServerKt() {
    }

    public static boolean hasFlag(int mask, c_2 flag) {
        return (mask & flag.getValue()) != 0;
    }

    public static boolean isFlagSet(int mask, c_2 flag) {
        return hasFlag(mask, flag);
    }

    public static int toMask(c_2[] flags) {
        int mask = 0;
        for (c_2 flag : flags) {
            mask |= flag.getValue();
        }
        return mask;
    }
}
