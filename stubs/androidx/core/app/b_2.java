// Stand-in for a class of AndroidX core's merged statics: a(activity) is a body of the library that
// the recovered sources do not show, so it is not run here.
package androidx.core.app;

import android.app.Activity;

public final class b_2 {
    private b_2() {
    }

    public static void a(Activity activity) {
        throw new UnsupportedOperationException("library body not in this build");
    }
}
