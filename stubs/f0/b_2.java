// Stand-in for AndroidX core's DrawableCompat under its shrinker name: i(drawable, mode) sets the
// tint mode, h(drawable, tint) the tint list; each hands on to DrawableCompat.
package f0;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public final class b_2 {
    private b_2() {
    }

    public static void i(Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }

    public static void h(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }
}
