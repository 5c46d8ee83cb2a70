/*
 * Holds launcher-shortcut fields and turns them into a platform ShortcutInfo through
 * toShortcutInfo. The icon, long label and extras are added only when present, and rank is set to
 * 0 on every call.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.appcompat.widget.k1_2;
import androidx.core.graphics.drawable.IconCompat;

import icons.IconConverter;

public final class ShortcutCompat {
    public Context context;
    public CharSequence longLabel;
    public String id;
    public Intent[] intents;
    public IconCompat icon;
    public PersistableBundle extras;
    public CharSequence shortLabel;

    public final ShortcutInfo toShortcutInfo() {
        ShortcutInfo.Builder shortLabel = new ShortcutInfo.Builder(this.context, this.id)
            .setShortLabel(this.shortLabel);

        shortLabel = shortLabel
            .setIntents(this.intents);

        IconCompat iconCompat = this.icon;
        if (iconCompat != null) {
            // The IconCompat is converted using this object's context before it reaches the
            // builder.
            shortLabel.setIcon(IconConverter.toIcon(iconCompat, this.context));
        }
        CharSequence charSequence = this.longLabel;
        if (!TextUtils.isEmpty(charSequence)) {
            shortLabel.setLongLabel(charSequence);
        }
        if (!TextUtils.isEmpty(null)) {
            shortLabel.setDisabledMessage(null);
        }
        shortLabel.setRank(0);
        PersistableBundle persistableBundle = this.extras;
        if (persistableBundle != null) {
            shortLabel.setExtras(persistableBundle);
        }
        // Before API 29, false is written into extras under "extraLongLived", creating the bundle
        // if needed. This modifies this.extras, so the key stays on the object after the call.
        if (Build.VERSION.SDK_INT >= 29) {
            k1_2.h(shortLabel, false);
        } else {
            if (this.extras == null) {
                this.extras = new PersistableBundle();
            }
            this.extras.putBoolean("extraLongLived", false);
            shortLabel.setExtras(this.extras);
        }
        // From API 33, the builder is also passed to clearExcludedSurfaces.
        if (Build.VERSION.SDK_INT >= 33) {
            ShortcutSurfaceHelper.clearExcludedSurfaces(shortLabel);
        }
        return shortLabel.build();
    }
}
