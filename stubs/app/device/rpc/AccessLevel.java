// Stand-in for the recovered device-link SDK's access level flags of a service description: LOCAL
// marks a service that only the local device may reach. Its bit is one that none of the levels
// given to remotely reachable services here (0 to 3) sets.
package app.device.rpc;

import ar.c_2;

public final class AccessLevel implements c_2 {
    public static final AccessLevel LOCAL = new AccessLevel(4);
    public final int value;

    public AccessLevel(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
