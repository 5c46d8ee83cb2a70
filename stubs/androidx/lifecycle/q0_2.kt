// Stand-in for AndroidX lifecycle's report fragment (the shrinker's name q0_2): a framework fragment
// added to an activity that reports the activity's lifecycle events to its LifecycleRegistry below
// API 29 (p0_2 does it from 29 on).
package androidx.lifecycle

import android.os.Build
import android.os.Bundle

@Suppress("DEPRECATION")
class q0_2 : android.app.Fragment() {
    private fun dispatch(event: Lifecycle.Event) {
        if (Build.VERSION.SDK_INT < 29) {
            ((activity as? LifecycleOwner)?.lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(event)
        }
    }

    @Deprecated("framework fragment")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dispatch(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() { super.onStart(); dispatch(Lifecycle.Event.ON_START) }
    override fun onResume() { super.onResume(); dispatch(Lifecycle.Event.ON_RESUME) }
    override fun onPause() { super.onPause(); dispatch(Lifecycle.Event.ON_PAUSE) }
    override fun onStop() { super.onStop(); dispatch(Lifecycle.Event.ON_STOP) }
    override fun onDestroy() { super.onDestroy(); dispatch(Lifecycle.Event.ON_DESTROY) }
}
