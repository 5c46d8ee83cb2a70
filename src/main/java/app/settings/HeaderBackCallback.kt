package app.settings

import androidx.activity.OnBackPressedCallback
import androidx.preference.PreferenceHeaderFragmentCompat
import app.flow.PanelBackListener

/**
 * Created enabled, so it intercepts back presses as soon as it is added to a dispatcher.
 */
class HeaderBackCallback(
    @JvmField val headerFragment: PreferenceHeaderFragmentCompat
) : OnBackPressedCallback(true), PanelBackListener {
    init {
        // Registers itself on construction, before any back press can arrive.
        headerFragment.w().p.add(this)
    }

    override fun handleOnBackPressed() {
        with(headerFragment.w()) {
            if (!g) {
                s = false
            }
            if (t || e(1f)) {
                s = false
            }
        }
    }
}
