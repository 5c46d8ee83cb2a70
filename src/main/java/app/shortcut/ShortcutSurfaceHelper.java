/*
 * Passes an empty bitmask so no surfaces are excluded; requires API 33.
 */
package app.shortcut;

import android.content.pm.ShortcutInfo;

public abstract class ShortcutSurfaceHelper {
    public static void clearExcludedSurfaces(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}
