package browserhelpers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * While tabs can be swiped, every page shows shrunk so the neighbours are seen as tabs; otherwise
 * pages keep full size.
 */
class SwipeTransformer(private val enabled: Boolean) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = if (enabled) 0.85f else 1f
        page.scaleX = scale
        page.scaleY = scale
    }
}
