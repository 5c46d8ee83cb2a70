// Stand-in for the recovered device-link SDK's flag set of a service description's flags field:
// each flag is one bit of the mask (FIRST the lowest bit, SECOND the next).
package rpc;

import ar.c_2;

public final class ServiceFlag implements c_2 {
    public static final ServiceFlag FIRST = new ServiceFlag(1);
    public static final ServiceFlag SECOND = new ServiceFlag(2);
    public final int value;

    public ServiceFlag(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
