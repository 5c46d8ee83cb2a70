// Stand-in for one of the recovered device-link SDK's flag sets: each flag is one bit of a mask.
package app.device.rpc;

import ar.c_2;

public final class SecurityLevel implements c_2 {
    public static final SecurityLevel ENCRYPTED = new SecurityLevel(2);
    public final int value;

    public SecurityLevel(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
