package app.cast.handlers

import android.view.View
import app.cast.CastMenuListener
import com.syleto.tvcast.model.model.CastMenu
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import listeners.GiftViewListener

/**
 * The cast tab's listener for its menu grid and its gift view: a menu entry opens its screen
 * through CastFragment.handleHomeClick, and a tap on the gift opens the special offer, as the
 * gift view's own click does (CastHomeClickListener's gift code).
 */
class CastDeviceList(private val fragment: CastFragment) : CastMenuListener, GiftViewListener {

    override fun onItemClick(item: CastMenu) {
        CastFragment.handleHomeClick(fragment, item)
    }

    override fun onClick(view: View) {
        CastHomeClickListener(fragment, 5).onClick(view)
    }
}
