/*
 * A radio button that takes its button tint either from an explicit attribute or from a tint list
 * built from theme colors. The constructor wraps the context with a theme overlay and reads two
 * styled attributes: a tint at index 0, applied at once, and a flag at index 1. When the button
 * attaches to a window, the flag applies the theme tint only if no tint is set yet, so an explicit
 * tint wins.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.e0_2
import app.res.AttrsHelper
import app.session.ColorResources
import app.styleable.StyleableAttrs
import app.theme.ThemeOverlays
import app.widget.ButtonTints
import com.tvcast.chromecast.tv.syleto.R
import kotlin.jvm.internal.k_2

class MaterialRadioButton(
    context: Context,
    attrs: AttributeSet?
) : e0_2(
    ThemeOverlays.wrap(
        context,
        attrs,
        R.attr.radioButtonStyle,
        R.style.Widget_MaterialComponents_CompoundButton_RadioButton
    ),
    attrs
) {
    @JvmField
    var tintList: ColorStateList? = null

    @JvmField
    var useMaterialThemeColors = false

    init {
        // Attributes are read through the theme-wrapped context of the view
        val themedContext = this.context
        val array = AttrsHelper.obtainStyledAttributes(
            themedContext,
            attrs,
            StyleableAttrs.RADIO_BUTTON,
            R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton
        )
        if (array.hasValue(0)) {
            ButtonTints.setTintList(this, ColorResources.getColorStateList(themedContext, array, 0))
        }
        useMaterialThemeColors = array.getBoolean(1, false)
        array.recycle()
    }

    /**
     * The list is built once and cached in tintList, and later calls reuse it even if the theme
     * colors change. Each entry of colors pairs with the state set at the same index. Enabled and
     * checked uses colorControlActivated with 1.0f. The other three use colorOnSurface with 0.54f
     * or 0.38f.
     */
    private fun getMaterialThemeColorsTintList(): ColorStateList? {
        if (tintList == null) {
            val states = CHECKED_STATE_SETS
            val colors = IntArray(states.size)
            val colorControlActivated = k_2.p(R.attr.colorControlActivated, this)
            val colorOnSurface = k_2.p(R.attr.colorOnSurface, this)
            val colorSurface = k_2.p(R.attr.colorSurface, this)
            colors[0] = k_2.t(1.0f, colorSurface, colorControlActivated)
            colors[1] = k_2.t(0.54f, colorSurface, colorOnSurface)
            colors[2] = k_2.t(0.38f, colorSurface, colorOnSurface)
            colors[3] = k_2.t(0.38f, colorSurface, colorOnSurface)
            tintList = ColorStateList(states, colors)
        }
        return tintList
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (useMaterialThemeColors && ButtonTints.getTintList(this) == null) {
            setUseMaterialThemeColors(true)
        }
    }

    /**
     * Passing false sets the tint to null, which also drops a tint given in XML.
     */
    fun setUseMaterialThemeColors(useMaterialThemeColors: Boolean) {
        this.useMaterialThemeColors = useMaterialThemeColors
        if (useMaterialThemeColors) {
            ButtonTints.setTintList(this, getMaterialThemeColorsTintList())
        } else {
            ButtonTints.setTintList(this, null)
        }
    }

    companion object {
        /**
         * A minus sign marks a state that must be absent. The four sets cover every enabled and
         * checked combination, and their order fixes which color index each one uses.
         */
        @JvmField
        val CHECKED_STATE_SETS = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
        )
    }
}
