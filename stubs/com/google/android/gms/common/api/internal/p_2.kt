// Stand-in for a shrinker-merged runnable filed under Play services' package; the case that uses it
// is the bottom sheet's settling step: b is the behavior, c whether the step is posted, d the state
// being settled to, and d(state) posts the next step towards it.
package com.google.android.gms.common.api.internal

abstract class p_2(@JvmField val b: Any) {
    @JvmField
    var c = false

    @JvmField
    var d = 0

    abstract fun d(state: Int)
}
