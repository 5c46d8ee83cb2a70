// Stand-in for Ktor's look-ahead session: a(skip, atLeast) gives the bytes after skip (null while fewer than atLeast are there), b(n) consumes n bytes.
package io.ktor.utils.io

import java.nio.ByteBuffer

interface x0_2 {
    fun a(skip: Int, atLeast: Int): ByteBuffer?

    fun b(count: Int)
}
