// Stand-in for a shrinker-merged class of the recovered device-link SDK's flag helpers (the
// shrinker filed it beside the mirror server): a flag test on a bit mask, and a mask of flags; an
// explorer's reports to the discoverer (a resolved device and its stored services) and to the
// registrar (the explorer stopped).
package app.device.rpc;

import app.discovery2.Discoverer;
import app.discovery2.DiscoveryListener;
import app.discovery2.DiscoveryStore;
import app.discovery2.RegistrarService;
import ar.c_2;
import callbacks.ExplorerCallback;
import discovery.DiscoveryManager2;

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

    public static void onDeviceResolved(Device device, DiscoveryStore store, Discoverer discoverer, DiscoveryListener explorer, boolean withServices) {
        DiscoveryManager2 manager = (DiscoveryManager2) discoverer;
        manager.deviceFound(explorer, device);
        if (withServices) {
            for (Object service : store.getServicesFor(device.uuid)) {
                manager.serviceAdded(explorer, (ServiceDescription2) service, device);
            }
        }
    }

    public static void onExplorerStopped(DiscoveryListener explorer, Discoverer discoverer, RegistrarService registrar) {
        if (registrar != null) {
            registrar.notifyListeners(new ExplorerCallback(registrar, explorer, 9));
        }
    }
}
