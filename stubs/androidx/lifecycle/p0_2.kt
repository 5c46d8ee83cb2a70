// Stand-in for AndroidX lifecycle's activity callbacks (the shrinker's name p0_2, package-private in
// the library): on API 29+ it hands each activity's post-create/start/resume and pre-pause/stop/
// destroy to the activity's LifecycleRegistry.
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class p0_2 : Application.ActivityLifecycleCallbacks {
    private fun dispatch(activity: Activity, event: Lifecycle.Event) {
        ((activity as? LifecycleOwner)?.lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(event)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) = dispatch(activity, Lifecycle.Event.ON_CREATE)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPostStarted(activity: Activity) = dispatch(activity, Lifecycle.Event.ON_START)
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPostResumed(activity: Activity) = dispatch(activity, Lifecycle.Event.ON_RESUME)
    override fun onActivityPrePaused(activity: Activity) = dispatch(activity, Lifecycle.Event.ON_PAUSE)
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityPreStopped(activity: Activity) = dispatch(activity, Lifecycle.Event.ON_STOP)
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityPreDestroyed(activity: Activity) = dispatch(activity, Lifecycle.Event.ON_DESTROY)
    override fun onActivityDestroyed(activity: Activity) {}
}
