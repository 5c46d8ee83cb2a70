// The shrinker's names of AndroidX lifecycle's public types, as recovered code imports them:
// n_2 is Lifecycle.Event, v_2 LifecycleOwner, x_2 LifecycleRegistry.
package androidx.lifecycle

typealias n_2 = Lifecycle.Event
typealias v_2 = LifecycleOwner
typealias x_2 = LifecycleRegistry
