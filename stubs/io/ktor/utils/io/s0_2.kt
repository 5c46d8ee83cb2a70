// Stand-in for a suspend-lambda class of Ktor's channel reads: it holds its arguments.
package io.ktor.utils.io

import java.nio.ByteBuffer

class s0_2(@JvmField val a: ByteBuffer, @JvmField val b: Any?)
