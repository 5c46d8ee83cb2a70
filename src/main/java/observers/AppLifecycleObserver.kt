package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.syleto.core.app.AbstractApplication

/**
 * Watches the whole process (ProcessLifecycleOwner): coming to the foreground calls
 * onAppForeground, going to the background calls onAppBackground. The kind is the one the
 * application passes (1, the process observer).
 */
class AppLifecycleObserver(private val app: AbstractApplication, private val kind: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> app.onAppForeground()
            Lifecycle.Event.ON_STOP -> app.onAppBackground()
            else -> {}
        }
    }
}
