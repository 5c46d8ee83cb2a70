package listeners

import android.view.View

/**
 * GiftView hands a tap on its icon here.
 */
interface GiftViewListener {
    fun onClick(view: View)
}
