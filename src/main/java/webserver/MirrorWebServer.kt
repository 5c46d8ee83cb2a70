package webserver

import app.output.AudioSink
import fi.iki.elonen.NanoHTTPD
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * The phone's web-mirror server: "/" answers a page that shows the screen, "/stream.mjpeg" the
 * screen as an MJPEG stream (multipart/x-mixed-replace, one JPEG part per frame). Frames come in
 * through [publishFrame]; each client gets every newest frame once, waiting while there is none.
 * "/stream.aac" is the phone's sound as ADTS AAC: chunks come in through [audioSink], and each
 * client gets those published since it came, from the last few kept.
 */
class MirrorWebServer(host: String?, port: Int) : NanoHTTPD(host, port) {

    override fun serve(session: IHTTPSession): Response {
        return when (session.uri) {
            "/", "/index.html" -> newFixedLengthResponse(Response.Status.OK, MIME_HTML, PAGE)
            STREAM_PATH -> newChunkedResponse(
                Response.Status.OK,
                "multipart/x-mixed-replace; boundary=$BOUNDARY",
                FrameStream(),
            ).apply {
                addHeader("Cache-Control", "no-cache, no-store, must-revalidate")
                addHeader("Pragma", "no-cache")
            }
            AUDIO_PATH -> newChunkedResponse(Response.Status.OK, "audio/aac", SoundStream()).apply {
                addHeader("Cache-Control", "no-cache, no-store")
            }
            else -> newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
        }
    }

    /**
     * Reads the stream's bytes part by part: boundary, part headers, then the JPEG. It ends once
     * the server is no longer alive.
     */
    private inner class FrameStream : PartStream() {
        private var lastFrameId = 0L

        override fun nextPart(): ByteArray? {
            val frame = nextFrame() ?: return null
            val header = ("--$BOUNDARY\r\nContent-Type: image/jpeg\r\n" +
                    "Content-Length: ${frame.size}\r\n\r\n").toByteArray()
            return header + frame + "\r\n".toByteArray()
        }

        private fun nextFrame(): ByteArray? {
            synchronized(frameLock) {
                while (frameId == lastFrameId) {
                    if (!isAlive) return null
                    frameLock.wait(FRAME_WAIT_MS)
                }
                lastFrameId = frameId
                return frame
            }
        }
    }

    /** The sound's ADTS frames, from the first one published after the client came. */
    private inner class SoundStream : PartStream() {
        private var next = synchronized(audioLock) { audioId + 1 }

        override fun nextPart(): ByteArray? {
            synchronized(audioLock) {
                while (audioId < next) {
                    if (!isAlive) return null
                    audioLock.wait(FRAME_WAIT_MS)
                }
                // A client that fell behind the kept frames goes on from the oldest kept.
                next = maxOf(next, audioId - audioFrames.size + 1)
                return audioFrames[(audioFrames.size - 1 - (audioId - next)).toInt()].also { next++ }
            }
        }
    }

    /** Reads a stream made of parts, each from [nextPart]; it ends when that gives none. */
    private abstract class PartStream : InputStream() {
        private var part: ByteArray = ByteArray(0)
        private var position = 0

        abstract fun nextPart(): ByteArray?

        override fun read(): Int {
            val one = ByteArray(1)
            return if (read(one, 0, 1) == -1) -1 else one[0].toInt() and 0xFF
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            if (position >= part.size) {
                part = nextPart() ?: return -1
                position = 0
            }
            val count = minOf(length, part.size - position)
            System.arraycopy(part, position, buffer, offset, count)
            position += count
            return count
        }
    }

    companion object {
        const val DEFAULT_PORT = 8080
        const val STREAM_PATH = "/stream.mjpeg"
        const val AUDIO_PATH = "/stream.aac"
        private const val KEPT_AUDIO_FRAMES = 64
        private const val BOUNDARY = "mjpegframe"
        private const val FRAME_WAIT_MS = 1000L

        private val PAGE = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <title>Screen Mirroring</title>
            <style>html,body{margin:0;height:100%;background:#000}
            img{display:block;width:100%;height:100%;object-fit:contain}</style>
            </head><body><img src="stream.mjpeg" alt="">
            <audio src="stream.aac" autoplay></audio></body></html>
        """.trimIndent()

        private val frameLock = Object()
        private var frame: ByteArray? = null
        private var frameId = 0L

        private val audioLock = Object()
        private val audioFrames = ArrayDeque<ByteArray>()
        private var audioId = 0L

        /** Hands the newest screen frame (a JPEG) to every open stream. */
        @JvmStatic
        fun publishFrame(jpeg: ByteArray) {
            synchronized(frameLock) {
                frame = jpeg
                frameId++
                frameLock.notifyAll()
            }
        }

        /**
         * Takes the sound's AAC chunks (AAC-LC, 48 kHz stereo, as app.media2 encodes it), each put
         * in an ADTS frame for the streams.
         */
        @JvmField
        val audioSink = AudioSink { _, aac ->
            val frame = adtsHeader(aac.size) + aac
            synchronized(audioLock) {
                audioFrames.addLast(frame)
                if (audioFrames.size > KEPT_AUDIO_FRAMES) audioFrames.removeFirst()
                audioId++
                audioLock.notifyAll()
            }
        }

        /** The 7-byte ADTS header (no CRC) of an AAC-LC frame of [size] bytes: 48 kHz (index 3), 2 channels. */
        private fun adtsHeader(size: Int): ByteArray {
            val length = size + 7
            return byteArrayOf(
                0xFF.toByte(), 0xF1.toByte(),
                ((1 shl 6) or (3 shl 2) or (2 shr 2)).toByte(),
                (((2 and 3) shl 6) or (length shr 11)).toByte(),
                ((length shr 3) and 0xFF).toByte(),
                (((length and 7) shl 5) or 0x1F).toByte(),
                0xFC.toByte(),
            )
        }
    }
}
