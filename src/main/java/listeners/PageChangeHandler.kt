package listeners

import androidx.viewpager.widget.ViewPager
import com.syleto.tvcast.ui.main.activity.CastImageActivity
import com.syleto.tvcast.ui.main.activity.CastImageMediaSourceActivity
import com.syleto.tvcast.ui.main.widget.ImageControlView
import viewext.resetProgress

/**
 * The image screens' pager listener (CastImageActivity hands it its pager first, then itself;
 * CastImageMediaSourceActivity itself, then its pager). The pager moves only from code (next,
 * previous, the slideshow); on each new page the control's slideshow ring starts empty again.
 */
class PageChangeHandler private constructor(
    val activity: Any,
    val pager: ViewPager,
    unit: Unit,
) : ViewPager.OnPageChangeListener {

    constructor(pager: ViewPager, activity: CastImageActivity) : this(activity, pager, Unit)

    constructor(activity: CastImageMediaSourceActivity, pager: ViewPager) : this(activity, pager, Unit)

    private val control: ImageControlView
        get() = when (activity) {
            is CastImageActivity -> activity.binding.imageControl
            else -> (activity as CastImageMediaSourceActivity).binding.imageControl
        }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        control.getControlBinding().progressView.resetProgress()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
