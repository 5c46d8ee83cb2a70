// Stand-in for a shrinker-merged AndroidX class whose static field the recovered code reads only to
// trigger class initialization; b(context, id) is ContextCompat.getColorStateList.
package androidx.core.app;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.core.content.ContextCompat;

public final class h_2 {
    public static Object a;

    private h_2() {
    }

    public static ColorStateList b(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
