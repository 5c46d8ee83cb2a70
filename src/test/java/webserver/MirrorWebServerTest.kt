/*
 * Checks MirrorWebServer over real HTTP: each test gets a fresh server, started before and stopped
 * after. The tests check three things: the page embeds the MJPEG stream, each published frame
 * comes out as a multipart JPEG part, and other paths answer 404.
 */
package webserver

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class MirrorWebServerTest {

    private lateinit var server: MirrorWebServer

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which listeningPort then reports.
        server = MirrorWebServer("127.0.0.1", 0)
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * The read timeout makes a stalled stream fail the test rather than hang it.
     */
    private fun open(path: String): HttpURLConnection =
        (URL("http://127.0.0.1:${server.listeningPort}$path").openConnection() as HttpURLConnection)
            .apply { readTimeout = 5000 }

    @Test
    fun pageShowsTheStream() {
        val connection = open("/")
        assertEquals(200, connection.responseCode)
        val page = connection.inputStream.bufferedReader().readText()
        assertTrue(page.contains("<img src=\"stream.mjpeg\""))
    }

    @Test
    fun streamSendsEachFrameAsAJpegPart() {
        val frame = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 0xFF.toByte(), 0xD9.toByte())
        // Publishes 20 frames 100 ms apart, so frames keep arriving while the stream is read.
        val publisher = Thread {
            repeat(20) {
                MirrorWebServer.publishFrame(frame)
                Thread.sleep(100)
            }
        }.apply { start() }
        val connection = open(MirrorWebServer.STREAM_PATH)
        assertEquals(200, connection.responseCode)
        assertTrue(connection.contentType.startsWith("multipart/x-mixed-replace"))
        val input = connection.inputStream
        val received = ByteArrayOutputStream()
        val buffer = ByteArray(256)
        while (!received.toString("ISO-8859-1").contains("\u00FF\u00D9")) {
            val count = input.read(buffer)
            if (count == -1) break
            received.write(buffer, 0, count)
        }
        connection.disconnect()
        publisher.join()
        val text = received.toString("ISO-8859-1")
        assertTrue(text.startsWith("--"))
        assertTrue(text.contains("Content-Type: image/jpeg"))
        // The frame is 7 bytes, so the part must carry Content-Length: 7.
        assertTrue(text.contains("Content-Length: ${frame.size}"))
        assertTrue(text.contains(String(frame, Charsets.ISO_8859_1)))
    }

    @Test
    fun otherPathsAreNotFound() {
        assertEquals(404, open("/nothing").responseCode)
    }
}
