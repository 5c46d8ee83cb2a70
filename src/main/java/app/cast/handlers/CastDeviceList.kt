package app.cast.handlers

import android.view.View
import com.applovin.mediation.nativeAds.a_2
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import listeners.GiftViewListener

/**
 * The cast tab's holder for its menu grid and its gift view. MediaAdapter's cast-menu rows hand
 * their taps to ClickDispatcher (kind 6), which reads the fragment from here; a tap on the gift
 * view's icon goes to the merged click handler's gift code (27), which reads it too.
 */
class CastDeviceList(val fragment: CastFragment) : GiftViewListener {

    override fun onClick(view: View) {
        a_2(fragment.binding.giftView, 27).onClick(view)
    }
}
