// Stand-in for the app's own view-visibility binding adapter, which the shrinker merged into this
// class: the generated bindings call g(view, visible). Only that member is written.
package com.google.android.gms.common.api.internal;

import android.view.View;

public final class m0_2 {

    private m0_2() {
    }

    /**
     * Shows the view when visible is true, otherwise hides it and gives up its space.
     */
    public static void g(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
