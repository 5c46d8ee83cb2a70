// Stand-in for a shrinker-merged class under Glide's package: d is Glide's registry factory (not
// in the served Glide 4.12; hands on to the Glide instance's own registry); p belongs to the
// recovered device-link SDK's device helpers and records the device family a connection announced.
package com.bumptech.glide;

import app.device.rpc.Device;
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
}
