// Stand-in for the app's own image-resource binding adapter, which the shrinker merged into this
// class: the generated bindings call e(imageView, drawableRes). Only that member is written.
package com.google.android.gms.internal.ads;

import android.widget.ImageView;

public final class rk1 {

    private rk1() {
    }

    /**
     * Sets the drawable resource on the view; 0 clears the image.
     */
    public static void e(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
