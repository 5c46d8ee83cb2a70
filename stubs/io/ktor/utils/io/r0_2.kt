// Stand-in for a suspend-lambda class of Ktor's channel reads: it holds its arguments.
package io.ktor.utils.io

import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

class r0_2(
    @JvmField val a: Int,
    @JvmField val b: ByteBuffer,
    @JvmField val c: ByteBuffer,
    @JvmField val d: Ref.BooleanRef,
    @JvmField val e: g0_2,
    @JvmField val f: Any?,
)
