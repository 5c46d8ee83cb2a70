// Stand-in for Glide's registry factory under its shrinker name (not in the served Glide 4.12): hands
// on to the Glide instance's own registry.
package com.bumptech.glide;

import com.bumptech.glide.module.AppGlideModule;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static Registry d(Glide glide, List modules, AppGlideModule module) {
        return glide.getRegistry();
    }
}
