// Stand-in for Ktor's look-ahead session: a(skip, atLeast) gives the bytes after skip (null while fewer than atLeast are there), b(n) consumes n bytes, c(n) waits until n bytes are there (false: none will come).
package io.ktor.utils.io

import java.nio.ByteBuffer

interface x0_2 {
    fun a(skip: Int, atLeast: Int): ByteBuffer?

    fun b(count: Int)

    suspend fun c(atLeast: Int): Boolean
}
