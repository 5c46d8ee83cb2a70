// Stand-in for a shrinker-merged class filed under Firebase messaging: first and second are what it
// is made over (a kotlin-reflect Java type resolver over its context; a Firebase measurement scope
// over its parent). u() opens a child scope; v() sets a name in this scope. Only the members that
// the project uses are written. A drain job's state also stands under this name: b the caller's scope,
// c the consumer (a suspend function), d the queue (a Channel), e the pending count (an AtomicInteger).
package com.google.firebase.messaging

import com.google.android.gms.internal.measurement.n_2

open class s_2(@JvmField val first: Any?, @JvmField val second: Any?) {
    @JvmField
    val values = HashMap<String, n_2>()

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    fun u(): s_2 = s_2(this, null)

    fun v(name: String, value: n_2) {
        values[name] = value
    }
}
