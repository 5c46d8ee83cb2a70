package app.cast.handlers

import android.view.View
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import listeners.GiftViewListener

/**
 * The cast tab's holder for its menu grid and its gift view. MediaAdapter's cast-menu rows hand
 * their taps to ClickDispatcher (kind 6), which reads the fragment from here; a tap on the gift
 * opens the special offer, as the gift view's own click does (CastHomeClickListener's gift code).
 */
class CastDeviceList(val fragment: CastFragment) : GiftViewListener {

    override fun onClick(view: View) {
        CastHomeClickListener(fragment, 5).onClick(view)
    }
}
