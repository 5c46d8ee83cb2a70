// Stand-in for Ktor's chunk buffer over a ByteBuffer (with its origin and pool, null when none); k is the empty one.
package nk

import java.nio.ByteBuffer

open class b_2(@JvmField val a: ByteBuffer, @JvmField val b: Any?, @JvmField val c: Any?) {
    companion object {
        @JvmField
        val k = b_2(ByteBuffer.allocate(0), null, null)

        /** Read by a constructor that nothing calls: the empty one too. */
        @JvmField
        val i = k

        @JvmField
        val m = k
    }
}
