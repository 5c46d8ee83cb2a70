package webserver

import fi.iki.elonen.NanoHTTPD
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * The phone's web-mirror server: "/" answers a page that shows the screen, "/stream.mjpeg" the
 * screen as an MJPEG stream (multipart/x-mixed-replace, one JPEG part per frame). Frames come in
 * through [publishFrame]; each client gets every newest frame once, waiting while there is none.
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
            else -> newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
        }
    }

    /**
     * Reads the stream's bytes part by part: boundary, part headers, then the JPEG. It ends once
     * the server is no longer alive.
     */
    private inner class FrameStream : InputStream() {
        private var lastFrameId = 0L
        private var part: ByteArray = ByteArray(0)
        private var position = 0

        override fun read(): Int {
            val one = ByteArray(1)
            return if (read(one, 0, 1) == -1) -1 else one[0].toInt() and 0xFF
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            if (position >= part.size) {
                val frame = nextFrame() ?: return -1
                val header = ("--$BOUNDARY\r\nContent-Type: image/jpeg\r\n" +
                        "Content-Length: ${frame.size}\r\n\r\n").toByteArray()
                part = header + frame + "\r\n".toByteArray()
                position = 0
            }
            val count = minOf(length, part.size - position)
            System.arraycopy(part, position, buffer, offset, count)
            position += count
            return count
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

    companion object {
        const val DEFAULT_PORT = 8080
        const val STREAM_PATH = "/stream.mjpeg"
        private const val BOUNDARY = "mjpegframe"
        private const val FRAME_WAIT_MS = 1000L

        private val PAGE = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <title>Screen Mirroring</title>
            <style>html,body{margin:0;height:100%;background:#000}
            img{display:block;width:100%;height:100%;object-fit:contain}</style>
            </head><body><img src="stream.mjpeg" alt=""></body></html>
        """.trimIndent()

        private val frameLock = Object()
        private var frame: ByteArray? = null
        private var frameId = 0L

        /** Hands the newest screen frame (a JPEG) to every open stream. */
        @JvmStatic
        fun publishFrame(jpeg: ByteArray) {
            synchronized(frameLock) {
                frame = jpeg
                frameId++
                frameLock.notifyAll()
            }
        }
    }
}
