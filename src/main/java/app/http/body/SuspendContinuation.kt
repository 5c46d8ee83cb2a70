/*
 * A suspend-function continuation: on resume, invokeSuspend stores the result, sets the top bit of
 * location and calls b0_2.K again with itself.
 */
package app.http.body

import java.io.IOException
import kotlin.jvm.internal.b0_2

class SuspendContinuation protected constructor() : om.c_2(null) {
    lateinit var owner: dj.i_2
    var block: um.c_2? = null
    var location: Int = 0
    var values: Any? = null

    @Throws(IOException::class)
    public override fun invokeSuspend(values: Any?): Any? {
        this.values = values
        location = location or Int.MIN_VALUE
        return b0_2.K(null, null, this)
    }
}
