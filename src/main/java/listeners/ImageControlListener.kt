package listeners

import androidx.databinding.ViewDataBinding
import app.databinding.ControlBindingBase
import app.databinding.ImageControlBinding
import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.ui.base.activity.BaseCastActivity
import com.syleto.tvcast.ui.main.activity.CastImageActivity
import com.syleto.tvcast.ui.main.activity.CastImageMediaSourceActivity
import com.syleto.tvcast.ui.main.viewmodel.CastImageMediaSourceViewModel
import com.syleto.tvcast.ui.main.viewmodel.CastImageViewModel

/**
 * The image screens' slideshow control listener (set on their ImageControlView). [action] 0 is the
 * phone-images screen (CastImageActivity, its pager in a ControlBindingBase), 1 the web-sources
 * screen (CastImageMediaSourceActivity, an ImageControlBinding). ImageControlClickListener reads
 * the three fields for the previous button; [onNext] is the next button and the slideshow's step.
 */
class ImageControlListener(val binding: ViewDataBinding, val activity: BaseCastActivity<*, *>) {
    val action: Int = if (activity is CastImageActivity) 0 else 1

    /** Moves the pager one page on and casts that image; nothing past the last one. */
    fun onNext() {
        if (action == 0) {
            val pager = (binding as ControlBindingBase).viewPager
            val castActivity = activity as CastImageActivity
            val index = pager.currentItem + 1
            val fileModel = (castActivity.viewModel as CastImageViewModel).images.getOrNull(index) as FileModel?
            if (fileModel != null) {
                pager.currentItem = index
                castActivity.castFile(MediaType.IMAGE, fileModel)
            }
        } else {
            val pager = (binding as ImageControlBinding).viewPager
            val castActivity = activity as CastImageMediaSourceActivity
            val index = pager.currentItem + 1
            val source = (castActivity.viewModel as CastImageMediaSourceViewModel).sources.getOrNull(index) as MediaSource?
            if (source != null) {
                pager.currentItem = index
                castActivity.castFromSource(MediaType.IMAGE, source)
            }
        }
    }
}
