// Stand-in for a shrinker-merged class of the recovered device-link SDK's device helpers (filed
// under Glide's package; not part of Glide): p records the device family a connection announced.
package com.bumptech.glide;

import app.device.rpc.Device;

public final class c_2 {
    private c_2() {
    }

    public static void p(Device device, String family) {
        device.family = family;
    }
}
