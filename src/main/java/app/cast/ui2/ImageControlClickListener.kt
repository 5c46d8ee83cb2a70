/*
 * Handles taps on an image control widget, choosing the behaviour from the integer action given at
 * construction: 0 passes the tap to the listener's onNext, 1 toggles the view's playing flag, and
 * any other value steps the pager back one image and casts it. The back step branches again on the
 * handler's own action. Action 0 takes a FileModel list from a CastImageActivity view model; any
 * other action takes a MediaSource list from a CastImageMediaSourceActivity view model.
 */
package app.cast.ui2

import android.view.View
import listeners.ImageControlListener as ImageCallback
import app.databinding.ControlBindingBase as ImageBinding
import app.databinding.ImageControlBinding
import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.ui.main.activity.CastImageActivity
import com.syleto.tvcast.ui.main.activity.CastImageMediaSourceActivity
import com.syleto.tvcast.ui.main.viewmodel.CastImageMediaSourceViewModel
import com.syleto.tvcast.ui.main.viewmodel.CastImageViewModel
import com.syleto.tvcast.ui.main.widget.ImageControlView

class ImageControlClickListener(private val view: ImageControlView, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // With no listener attached the tap is ignored.
                val listener = view.listener ?: return

                (listener as ImageCallback).onNext()
            }

            1 -> {
                view.playing = !view.playing
            }

            else -> {
                val handler = (view.listener ?: return) as ImageCallback

                // This local shadows the constructor's action, so the inner when switches on the
                // handler's action, not on which button was tapped.
                val action = handler.action
                val activity = handler.activity
                when (action) {
                    0 -> {
                        val binding = handler.binding as ImageBinding

                        val position = binding.viewPager.currentItem
                        val castActivity = activity as CastImageActivity
                        val list = (castActivity.viewModel as CastImageViewModel).images
                        // Step back to the previous image
                        val index = position - 1
                        // getOrNull yields null for an index outside the list, so on the first
                        // page (position 0, index -1) the tap leaves the pager and cast unchanged.
                        val fileModel = list.getOrNull(index) as FileModel?
                        if (fileModel != null) {
                            // The pager moves to the previous page before the cast call, so the
                            // shown page and the cast image are the same item.
                            binding.viewPager.currentItem = index
                            castActivity.castFile(MediaType.IMAGE, fileModel)
                        }
                    }

                    else -> {
                        val binding = handler.binding as ImageControlBinding

                        val position = binding.viewPager.currentItem
                        val castActivity = activity as CastImageMediaSourceActivity
                        val list = (castActivity.viewModel as CastImageMediaSourceViewModel).sources
                        // Step back to the previous image
                        val index = position - 1
                        // Same guard as the file branch: on position 0 the index is -1, no source
                        // is found and nothing happens.
                        val source = list.getOrNull(index) as MediaSource?
                        if (source != null) {
                            binding.viewPager.currentItem = index
                            castActivity.castFromSource(MediaType.IMAGE, source)
                        }
                    }
                }
            }
        }
    }
}
