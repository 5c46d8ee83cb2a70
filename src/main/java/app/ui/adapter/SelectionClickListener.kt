/*
 * Click handler that makes one premium price option the selected row in a MediaAdapter list. It
 * redraws the old and new rows, then passes the choice to the adapter's data object as a
 * PremiumSelectionListener.
 */
package app.ui.adapter

import android.view.View
import app.media4.MediaAdapter
import app.tvcast.callbacks.PremiumSelectionListener
import com.syleto.tvcast.model.model.PremiumPriceData

class SelectionClickListener(
    private val adapter: MediaAdapter,
    private val premium: PremiumPriceData,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both branches run the same steps, so type does not change what a click does.
        when (type) {
            0 -> {
                // The old selection must be found before the loop below rewrites every isSelected
                // flag. After that loop, the search would find the new row instead.
                val position = adapter.items.indexOfFirst { it.isSelected }
                val newPosition = adapter.items.indexOfFirst { it.title == premium.title }
                adapter.items.forEach {
                    it.isSelected = premium.title == it.title
                }
                adapter.notifyItemChanged(position)
                adapter.notifyItemChanged(newPosition)
                (adapter.data as PremiumSelectionListener).onPremiumSelected(premium)
            }

            else -> {
                val position = adapter.items.indexOfFirst { it.isSelected }
                val newPosition = adapter.items.indexOfFirst { it.title == premium.title }
                adapter.items.forEach {
                    it.isSelected = premium.title == it.title
                }
                adapter.notifyItemChanged(position)
                adapter.notifyItemChanged(newPosition)
                (adapter.data as PremiumSelectionListener).onPremiumSelected(premium)
            }
        }
    }
}
