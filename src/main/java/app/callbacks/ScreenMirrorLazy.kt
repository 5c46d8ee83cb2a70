/*
 * Lazy initializer for ScreenMirrorActivity, selected by mode. Mode 0 builds a BannerAdController
 * on adContainer from the ad config and manager. Mode 1 loads the ad config, and mode 2 creates a
 * ScreenMirrorHandler. Any other mode selects index 0 of modeSelector and returns Unit.
 */
package app.callbacks

import app.ads.BannerAdController
import app.extensions.toAdUnit
import app.handlers.ScreenMirrorHandler
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity

class ScreenMirrorLazy(private val activity: ScreenMirrorActivity, private val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> with(activity) { BannerAdController(this, binding.adContainer, adConfig.toAdUnit(), adManager) }
            1 -> activity.loadAdConfig()
            2 -> ScreenMirrorHandler(activity)
            else -> {
                activity.binding.modeSelector.select(0, false)
                Unit
            }
        }
    }
}
