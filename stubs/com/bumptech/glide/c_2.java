// Stand-in for a shrinker-merged class under Glide's package: d is Glide's registry factory (not
// in the served Glide 4.12; hands on to the Glide instance's own registry); p belongs to the
// recovered device-link SDK's device helpers and records the device family a connection announced;
// s compares two routes, r merges a device's route on one channel into another device.
package com.bumptech.glide;

import app.device.rpc.Device;
import app.device.rpc.InetEndpoint;
import com.bumptech.glide.module.AppGlideModule;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static Registry d(Glide glide, List modules, AppGlideModule module) {
        return glide.getRegistry();
    }

    public static void p(Device device, String family) {
        device.family = family;
    }

    /** Same host, alternate host, port and secure port; a null second route differs. */
    public static boolean s(InetEndpoint route, InetEndpoint other) {
        return other != null && java.util.Objects.equals(route.host, other.host)
                && java.util.Objects.equals(route.alternateHost, other.alternateHost)
                && route.port == other.port && route.securePort == other.securePort;
    }

    /** Puts source's route on channel into target; true when target's route changed. */
    public static boolean r(Device target, Device source, String channel) {
        InetEndpoint route = source.routes == null ? null : source.routes.get(channel);
        if (route == null || s(route, target.routes.get(channel))) {
            return false;
        }
        target.routes.put(channel, new InetEndpoint(route));
        return true;
    }
}
