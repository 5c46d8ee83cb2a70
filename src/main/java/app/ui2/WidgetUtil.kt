/*
 * Builds a drawable tinted in SRC_IN mode, using either a color state list resource or a theme
 * color paired with a dimmed variant for the disabled state.
 */
package app.ui2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.app.h_2
import kotlin.jvm.internal.j_2

/*
 * Widget Utility Class
 */
object WidgetUtil {
    private const val TAG_PREFIX = "[%s] "

    init {
        j_2.j("The log tag cannot be null or empty.", "WidgetUtil")
        if (!TextUtils.isEmpty(null)) {
            String.format(TAG_PREFIX, null)
        }
    }

    /**
     * Method to get tinted drawable, falling back to the theme's colorForeground
     */
    @JvmStatic
    fun getDefaultTintedDrawable(context: Context, tintResId: Int, iconResId: Int): Drawable {
        // With tintResId 0, the color comes from the theme's colorForeground, and the fallback of
        // 0 is never reached.
        return getTintedDrawable(
            context, tintResId, iconResId,
            android.R.attr.colorForeground, 0
        )
    }

    /**
     * Method to get tinted drawable
     */
    @JvmStatic
    fun getTintedDrawable(
        context: Context,
        tintResId: Int,
        iconResId: Int,
        tintAttrResId: Int,
        fallbackTintAttrResId: Int
    ): Drawable {
        // mutate() gives this drawable its own state, so tinting it leaves other drawables loaded
        // from the same resource unchanged.
        val drawable = context.resources.getDrawable(iconResId).mutate()
        f0.b_2.i(drawable, PorterDuff.Mode.SRC_IN)

        // A nonzero tintResId wins. Otherwise tintAttrResId is read from the theme, and only when
        // that is also 0 is fallbackTintAttrResId resolved by b0.d_2.a.
        val tintList = if (tintResId != 0) {
            h_2.b(context, tintResId)
        } else {
            val defaultColor: Int
            if (tintAttrResId != 0) {
                val typedArray = context.obtainStyledAttributes(intArrayOf(tintAttrResId))
                // getColor returns the default 0 when the theme does not set the attribute.
                defaultColor = typedArray.getColor(0, 0)
                typedArray.recycle()
            } else {
                h_2.a
                defaultColor = b0.d_2.a(context, fallbackTintAttrResId)
            }

            // half-transparent color for the disabled state
            val disabledColor = e0.c_2.g(defaultColor, 128)
            // The enabled state is listed first so it matches before the negated entry, which
            // covers disabled views.
            val colors = intArrayOf(defaultColor, disabledColor)
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )

            ColorStateList(states, colors)
        }
        f0.b_2.h(drawable, tintList)
        return drawable
    }
}
