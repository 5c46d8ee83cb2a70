package app.cast

import com.syleto.tvcast.model.model.CastMenu

/**
 * MediaAdapter's cast-menu mode hands a tapped menu entry here.
 */
interface CastMenuListener {
    fun onItemClick(item: CastMenu)
}
