// Stand-in for the Meta app-events SDK's per-session event state: c holds the events that a(event)
// adds. Only the members that the project uses.
package com.facebook.appevents

class u_2(
    @JvmField val identifiers: Any?,
    @JvmField val anonymousId: String?,
) {
    @JvmField
    val c: MutableList<e_2> = ArrayList()

    fun a(event: e_2) {
        c.add(event)
    }
}
