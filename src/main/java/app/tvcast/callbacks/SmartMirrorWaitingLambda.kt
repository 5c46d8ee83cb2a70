/*
 * Delayed step of the screen-mirror flow, or a factory for the waiting dialog, depending on index.
 */
package app.tvcast.callbacks

import app.common.Instances
import com.syleto.tvcast.ui.main.fragment.SmartMirrorFragment
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import com.tvcast.chromecast.tv.syleto.R

class SmartMirrorWaitingLambda(
    val fragment: SmartMirrorFragment,
    val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            // Index 0 is the step SmartMirrorClickLambda schedules after 2000 ms. It needs
            // openSettingsLazy to hold a WaitingDialogFragment, or the cast throws. Any other
            // index returns a new waiting dialog titled with the waiting string.
            0 -> {
                (fragment.openSettingsLazy.value as WaitingDialogFragment).dismiss()
                SmartMirrorFragment.openCastSettings(fragment)
                Unit
            }

            else -> Instances.newWaitingDialog(fragment.getString(R.string.waiting))
        }
    }
}
