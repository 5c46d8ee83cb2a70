/*
 * Serves the premium dialog as a no-argument lambda whose mode picks what it returns or does.
 * Modes 0, 2, 4 and 6 to 9 return a value: the shake animation, the preferences, an event prefix,
 * or a boolean argument flag. Modes 1, 3 and 5, and any other value, run perform and return Unit.
 * perform starts the loading-bar animation unless paused, shows a connection notice while
 * attached, reveals the close button, or scrolls the banner.
 */
package app.tvcast.callbacks

import android.view.View
import android.view.animation.AnimationUtils
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment
import com.tvcast.chromecast.tv.syleto.R
import extensions.ContextUtils

class PremiumLambda(
    val host: PremiumDialogFragment,
    val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> return AnimationUtils.loadAnimation(host.requireContext(), R.anim.shake)
            1 -> { perform(); return Unit }
            2 -> return host.sharePrefs as AppPreferences
            3 -> { perform(); return Unit }
            4 -> return getEventPrefix()
            5 -> { perform(); return Unit }
            6 -> return getBundleFlag()
            7 -> return getBundleFlag()
            8 -> return getBundleFlag()
            9 -> return getEventPrefix()
            else -> { perform(); return Unit }
        }
    }

    fun perform() {
        when (mode) {
            1 -> {
                if (!host.isPaused) {
                    host.slideAnimation
                    host.binding.overlayInclude.loadingBar.startAnimation(host.slideAnimation)
                }
            }
            // The notice is shown only while the fragment is attached, because requireContext and
            // getString need an attached fragment.
            3 -> if (host.isAdded) {
                ContextUtils.show(
                    host.requireContext(),
                    host.getString(R.string.notice),
                    host.getString(R.string.check_internet_connection),
                    host.getString(R.string.ok),
                )
            }
            5 -> {
                PremiumDialogFragment.DEFAULT_VALUE
                host.binding.ivClose.visibility = View.VISIBLE
            }
            else -> {
                PremiumDialogFragment.DEFAULT_VALUE
                // Scrolls horizontally by the offset of the second child
                host.binding.overlayInclude.bannerLayout
                    .getChildAt(1)?.x?.toInt()
                    ?.let { host.binding.overlayInclude.bannerLayout.c0(it, 0, false) }
            }
        }
    }

    /**
     * Mode 4 reads EVENT_PREFIX, and any other mode (mode 9 in invoke) reads OFFER_EVENT_PREFIX.
     * The result is null when the arguments or the key are absent.
     */
    fun getEventPrefix(): String? = when (mode) {
        4 -> host.arguments?.getString("EVENT_PREFIX")
        else -> host.arguments?.getString("OFFER_EVENT_PREFIX")
    }

    /**
     * When there are no arguments, the elvis gives false. For example, mode 8 with no arguments
     * returns false, and mode 6 with arguments but no IS_FIRST_LAUNCH key also returns false.
     */
    fun getBundleFlag(): Boolean = when (mode) {
        6 -> host.arguments?.getBoolean("IS_FIRST_LAUNCH", false)
        7 -> host.arguments?.getBoolean("IS_PREMIUM_OPEN_APP", false)
        else -> host.arguments?.getBoolean("IS_SHOW_FIRST_YEAR_DISCOUNT", false)
    } ?: false
}
