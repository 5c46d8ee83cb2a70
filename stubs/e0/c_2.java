// Stand-in for AndroidX core's ColorUtils under its shrinker name: g(color, alpha) is
// ColorUtils.setAlphaComponent.
package e0;

import androidx.core.graphics.ColorUtils;

public final class c_2 {
    private c_2() {
    }

    public static int g(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
