// Stand-in for the consent SDK's form loader (the shrinker's name l_2): i holds the listener
// waiting for the load, taken out once it is told.
package app.session

import java.util.concurrent.atomic.AtomicReference

class l_2 {
    @JvmField
    val i = AtomicReference<Any?>()
}
