/*
 * Builds a UI object for the cast screen, chosen by type: 0 gives the pointer shake animation, and
 * any other value gives a waiting dialog.
 */
package app.cast.handlers

import android.view.animation.AnimationUtils
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import com.tvcast.chromecast.tv.syleto.R

class CastFragmentSupplier(private val fragment: CastFragment, private val type: Int) :
    () -> Any {
    /**
     * The return type is Any, so callers must cast the result to Animation or
     * WaitingDialogFragment to match the type they passed.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.shake_pointer)
            }

            else -> {
                WaitingDialogFragment.newInstance(fragment.getString(R.string.extracting_video))
            }
        }
    }
}
