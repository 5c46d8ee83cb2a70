/*
 * One lazy-value initializer for CastImageActivity whose mode picks the result. Mode 0 builds an
 * ActivityLifecycleObserver with adSize, and mode 1 casts one image from the view model's images.
 * Any other mode returns the IMAGE_INDEX intent extra, defaulting to 0.
 */
package app.callbacks

import banner.ActivityLifecycleObserver
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.ui.main.activity.CastImageActivity
import com.syleto.tvcast.ui.main.viewmodel.CastImageViewModel

class CastImageLazy(private val activity: CastImageActivity, private val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> with(activity) { ActivityLifecycleObserver(this, adSize) }
            1 -> {
                // The index is startIndexLazy's value converted with toInt(), so a value outside
                // images throws on lookup.
                val imageFile = (activity.viewModel as CastImageViewModel).images[activity.startIndexLazy.value.toInt()]
                activity.castFile(MediaType.IMAGE, imageFile)
                Unit
            }
            else -> activity.intent.getIntExtra("IMAGE_INDEX", 0)
        }
    }
}
