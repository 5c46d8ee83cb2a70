// Stand-in for a shrinker-merged Runnable of the device-link SDK. Kind written here:
//  3: the mDNS explorer asks its engine to resolve a service (type, name) seen at an address.
package entries;

import announcement.AnnouncementState;

import com.facebook.internal.i_2;

public class DeviceEntry implements Runnable {
    public final Object target;
    public final String type;
    public final String name;
    public final String address;
    public final int kind;

    public DeviceEntry(Object target, String type, String name, String address, int kind) {
        this.target = target;
        this.type = type;
        this.name = name;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        AnnouncementState state = (AnnouncementState) target;
        if (!state.started || state.engine.jmDns == null) {
            i_2.b("JmdnsManager", "Not started, skipping resolve of " + name, null);
            return;
        }
        i_2.b("JmdnsManager", "Resolving " + name + " at " + address, null);
        state.engine.jmDns.requestServiceInfo(type, name);
    }
}
