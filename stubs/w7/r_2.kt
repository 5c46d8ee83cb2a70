// Stand-in for the Firebase transport implementation (the shrinker's name w7.r_2): a is where its
// events go, and a destination's c(priority) is the same destination at that priority.
package w7

import t7.c_2

class r_2(@JvmField val a: Destination) {
    class Destination(@JvmField val backendName: String, @JvmField val priority: c_2) {
        fun c(priority: c_2): Destination = Destination(backendName, priority)
    }
}
