/*
 * Adapts OutputStream onto one of two targets fixed by the constructor: a FileOutputStream in mode
 * 0 or a g_2 sink in mode 1. Every override branches on mode. Mode 0 forwards each call to the
 * file stream. Mode 1 routes single-byte and ranged writes to the sink's own methods. close does
 * nothing in either mode, and flush only reaches the file stream.
 */
package app.core

import java.io.FileOutputStream
import java.io.OutputStream
import sq.g_2

/**
 * Output stream over either a file stream (mode 0) or a buffer (mode 1).
 */
class SinkOutputStream : OutputStream {
    val mode: Int
    val target: Any

    constructor(sink: g_2) : super() {
        mode = 1
        target = sink
    }

    constructor(file: FileOutputStream) : super() {
        mode = 0
        target = file
    }

    /**
     * In mode 1 the base OutputStream.write(ByteArray) calls the three-argument write with offset
     * 0 and the full length, so the bytes still reach the sink through v.
     */
    override fun write(b: ByteArray) {
        when (mode) {
            0 -> (target as FileOutputStream).write(b)
            else -> super.write(b)
        }
    }

    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        when (mode) {
            0 -> (target as FileOutputStream).write(data, offset, byteCount)
            else -> (target as g_2).v(offset, byteCount, data)
        }
    }

    override fun write(b: Int) {
        when (mode) {
            0 -> (target as FileOutputStream).write(b)
            else -> (target as g_2).j0(b)
        }
    }

    // Closing never closes the wrapped target.
    override fun close() {
    }

    override fun flush() {
        when (mode) {
            0 -> (target as FileOutputStream).flush()
            else -> {
            }
        }
    }

    /**
     * Only the sink mode gets a custom description, the sink's own text followed by
     * .outputStream().
     */
    override fun toString(): String {
        return when (mode) {
            1 -> (target as g_2).toString() + ".outputStream()"
            else -> super.toString()
        }
    }
}
