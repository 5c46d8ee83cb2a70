/*
 * Registers itself with the lifecycle when constructed, so creating the binding is all a screen
 * needs to do; lifecycle events other than pause, resume and destroy are ignored.
 */
package ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdView

/** Pauses, resumes and finally destroys [banner] with [lifecycle]'s owner. */
class BannerLifecycleBinding(val banner: AdView, val lifecycle: Lifecycle) : LifecycleEventObserver {
    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> banner.pause()
            Lifecycle.Event.ON_RESUME -> banner.resume()
            Lifecycle.Event.ON_DESTROY -> {
                // The binding removes itself before destroying the banner, so the lifecycle keeps
                // no reference to a destroyed view.
                lifecycle.removeObserver(this)
                banner.destroy()
            }
            else -> {}
        }
    }
}
