// Stand-in for AppCompat's theme helper under its shrinker name: a(context, attr) is the colour
// that the context's theme gives that attribute (0 where it gives none).
package b0;

import android.content.Context;
import android.content.res.TypedArray;

public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }
}
