/*
 * Lets the back button close the open pane of a preference header screen, and stays enabled only
 * while the sliding pane is open.
 */
package app.settings

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.preference.PreferenceHeaderFragmentCompat
import androidx.slidingpanelayout.widget.SlidingPaneLayout.PanelSlideListener as PanelBackListener

class HeaderBackCallback(
    @JvmField val headerFragment: PreferenceHeaderFragmentCompat
) : OnBackPressedCallback(true), PanelBackListener {
    /**
     * The callback starts enabled because true is passed to the superclass. Registering as a slide
     * listener lets open and close events keep isEnabled in step.
     */
    init {
        headerFragment.slidingPaneLayout.addPanelSlideListener(this)
    }

    override fun handleOnBackPressed() {
        headerFragment.slidingPaneLayout.closePane()
    }

    override fun onPanelSlide(panel: View, slideOffset: Float) {}

    // Back closes an open pane; with the pane closed it goes on to the next callback.
    override fun onPanelOpened(panel: View) {
        isEnabled = true
    }

    override fun onPanelClosed(panel: View) {
        isEnabled = false
    }
}
