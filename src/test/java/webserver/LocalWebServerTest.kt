package webserver

import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import server.ServerController

class LocalWebServerTest {

    private fun freePort(): Int = ServerSocket(0).use { it.localPort }

    /** A TV asks for part of a video by its absolute path on the phone, as a DLNA renderer does. */
    @Test
    fun servesAFileByItsAbsolutePathWithRanges() {
        val file = File.createTempFile("clip", ".mp4").apply { deleteOnExit() }
        val bytes = ByteArray(1000) { it.toByte() }
        file.writeBytes(bytes)
        val port = freePort()
        val thread = Thread {
            LocalWebServer.start(arrayOf("-h", "127.0.0.1", "-p", "$port", "-d", "/"))
        }.apply { start() }
        while (ServerController.latch == null) Thread.sleep(10)

        val connection = URL("http://127.0.0.1:$port${file.absolutePath}").openConnection() as HttpURLConnection
        connection.setRequestProperty("Range", "bytes=100-199")
        assertEquals(206, connection.responseCode)
        assertArrayEquals(bytes.copyOfRange(100, 200), connection.inputStream.use { it.readBytes() })

        // Counting the latch down, as WebService does, stops the server and lets start return.
        ServerController.latch?.countDown()
        ServerController.latch = null
        thread.join(5000)
        assertEquals(false, thread.isAlive)
        assertNull(ServerController.latch)
    }
}
