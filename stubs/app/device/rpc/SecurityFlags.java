// Stand-in for the recovered device-link SDK's security flag set of a service description (each
// flag is one bit of its security mask), with the test for a flag.
package app.device.rpc;

import ar.c_2;

public final class SecurityFlags implements c_2 {
    public static final SecurityFlags REQUIRES_AUTH = new SecurityFlags(1);
    public static final SecurityFlags ENCRYPTED = new SecurityFlags(2);
    public static final SecurityFlags SECURE_TRANSPORT = new SecurityFlags(4);
    public final int value;

    public SecurityFlags(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static boolean isSet(int mask, c_2 flag) {
        return (mask & flag.getValue()) != 0;
    }
}
