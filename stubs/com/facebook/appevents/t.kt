// Stand-in for the Meta app-events SDK's persisted events: b maps each app/token pair to its
// events. Events are dropped in this build; only the members that the project reads.
package com.facebook.appevents

class t {
    @JvmField
    val b: HashMap<b_2, MutableList<e_2>> = HashMap()
}
