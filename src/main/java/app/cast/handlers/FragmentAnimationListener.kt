/*
 * Reacts to the end of an animation, with the work chosen by type. Type 0 needs a CastFragment and
 * any other type needs a PremiumDialogFragment, or the casts throw.
 */
package app.cast.handlers

import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment
import extensions.runDelayed
import extensions.gone

class FragmentAnimationListener(private val type: Int, private val fragment: Fragment) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        // Type 0 hides the pointer icon and saves a flag recording that the home pointer animation
        // has been shown.
        when (type) {
            0 -> {
                (fragment as CastFragment).binding.pointerIcon.gone()
                (fragment.sharePrefs as SharedPrefsSettings).isPointerAnimatedInHome = true
            }

            else -> {
                // The dialog's close action runs 1500 ms after the animation ends, not right away.
                runDelayed(1500L, (fragment as PremiumDialogFragment).closeAction)
            }
        }

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

}
