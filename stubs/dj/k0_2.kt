// Stand-in for a shrinker-merged lambda class of Ktor's channel reads: it holds its arguments (done flag, buffer, kind).
package dj

import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

class k0_2(@JvmField val a: Ref.BooleanRef, @JvmField val b: ByteBuffer, @JvmField val c: Int)
