// Stand-in for one of the recovered device-link SDK's flag sets: each flag is one bit of a mask.
package app.device.rpc;

import ar.c_2;

public final class ServiceFlags implements c_2 {
    public static final ServiceFlags CLIENT = new ServiceFlags(1);
    public final int value;

    public ServiceFlags(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
