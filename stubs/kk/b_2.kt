// Stand-in for Ktor's memory companion: a is the empty memory.
package kk

import java.nio.ByteBuffer

object b_2 {
    @JvmField
    val a: ByteBuffer = ByteBuffer.allocate(0)
}
