/*
 * Builds a 188-byte packet holding an MPEG PES header with a 33-bit PTS. Checks what PesHeader
 * reads back: packet id, timestamp, payload offset and size, with and without the timestamp.
 */
package app.media2

import org.junit.Assert.assertEquals
import org.junit.Test

class PesHeaderTest {

    /** A PES header as the mirror's transport stream carries it: packet id, flags, length, PTS. */
    private fun pesWithPts(pts: Long, headerLength: Int): ByteArray {
        val bytes = ByteArray(188)
        bytes[0] = 0x00; bytes[1] = 0x00; bytes[2] = 0x01
        bytes[7] = 0x80.toByte()
        bytes[8] = headerLength.toByte()
        // Byte 9 takes PTS bits 32 to 30 beside the 0010 prefix and a marker bit. Bytes 10 to 13
        // carry the other 30 bits, 15 per pair, each second byte ending in a marker bit.
        bytes[9] = (0x21 or ((pts shr 29).toInt() and 0x0E)).toByte()
        bytes[10] = (pts shr 22).toByte()
        bytes[11] = (((pts shr 14).toInt() and 0xFE) or 1).toByte()
        bytes[12] = (pts shr 7).toByte()
        bytes[13] = (((pts shl 1).toInt() and 0xFE) or 1).toByte()
        return bytes
    }

    @Test
    fun parsesPacketIdTimestampAndPayload() {
        val header = PesHeader(1, 0, pesWithPts(450_000L, 5))
        assertEquals(1, header.packetId)
        assertEquals(450_000L, header.timestamp)
        // 14 is the 9 fixed header bytes plus the header length of 5, so the payload is 188 - 14 =
        // 174.
        assertEquals(14, header.offset)
        assertEquals(174, header.payloadSize)
    }

    @Test
    fun withoutTimestampFlagOrParsingKeepsZeroTimestamp() {
        val bytes = pesWithPts(450_000L, 0)
        bytes[7] = 0
        assertEquals(0L, PesHeader(1, 0, bytes).timestamp)
        val raw = PesHeader(0, 4, bytes)
        assertEquals(4, raw.offset)
        assertEquals(184, raw.payloadSize)
    }
}
