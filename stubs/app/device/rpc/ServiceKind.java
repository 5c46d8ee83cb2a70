// Stand-in for one of the recovered device-link SDK's flag sets: each flag is one bit of a mask.
package app.device.rpc;

import ar.c_2;

public final class ServiceKind implements c_2 {
    public static final ServiceKind BRIDGE = new ServiceKind(1);
    public final int value;

    public ServiceKind(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
