// Stand-in for a shrinker-merged lambda class of Ktor's channel reads: it holds its arguments.
package io.ktor.utils.io

import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

class p0_2(
    @JvmField val a: ByteBuffer,
    @JvmField val b: ByteBuffer,
    @JvmField val c: Ref.BooleanRef,
    @JvmField val d: Ref.IntRef,
    @JvmField val e: Int,
)
