/*
 * Checks two parts of the mirroring path under Robolectric with a plain Application. First, each
 * IntentAction, sent as a service intent, targets ForegroundService and reads back as itself.
 * Second, a bitmap encoded to JPEG by BitmapEncoder comes out byte for byte in the stream
 * MirrorWebServer serves to an HTTP client.
 */
package com.syleto.tvcast.model.mjpeg

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.syleto.tvcast.model.mjpeg.helper.IntentAction
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import webserver.MirrorWebServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MirrorPipelineTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun commandsSurviveTheServiceIntent() {
        val actions = listOf(
            IntentAction.StartStream, IntentAction.StopStream, IntentAction.CastPermissionsDenied,
            IntentAction.GetServiceState, IntentAction.Exit
        )
        for (action in actions) {
            val intent = action.toAppServiceIntent(context)
            assertEquals(ForegroundService::class.java.name, intent.component?.className)
            // assertSame means the simple commands read back as the very same objects, not as
            // equal copies.
            assertSame(action, IntentAction.fromIntent(intent))
        }
        val grant = Intent("grant").putExtra("token", 7)
        val cast = IntentAction.fromIntent(IntentAction.CastIntent(grant).toAppServiceIntent(context))
        assertTrue(cast is IntentAction.CastIntent)
        assertEquals(7, (cast as IntentAction.CastIntent).data.getIntExtra("token", 0))
        // An intent carrying no action falls back to NoOpForegroundAction.INSTANCE.
        assertSame(NoOpForegroundAction.INSTANCE, IntentAction.fromIntent(Intent()))
    }

    @Test
    fun aCapturedFrameIsServedAsJpeg() {
        val bitmap = Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val jpeg = app.network2.BitmapEncoder(80).encode(bitmap)
        val decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(32, decoded.width)
        assertEquals(16, decoded.height)

        // Port 0 lets the system pick a free port, which is read back through listeningPort once
        // the server has started.
        val server = MirrorWebServer("127.0.0.1", 0)
        server.start()
        try {
            // Frames keep being published for about two seconds, 20 of them 100 ms apart, so some
            // reach the stream after the client has connected.
            val publisher = Thread {
                repeat(20) {
                    MirrorWebServer.publishFrame(jpeg)
                    Thread.sleep(100)
                }
            }.apply { start() }
            val connection = URL("http://127.0.0.1:${server.listeningPort}${MirrorWebServer.STREAM_PATH}")
                .openConnection() as HttpURLConnection
            connection.readTimeout = 5000
            val input = connection.inputStream
            val received = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            // Reads until more than one frame plus 200 bytes of room for the part headers around
            // it has arrived, or until the stream ends.
            while (received.size() < jpeg.size + 200) {
                val count = input.read(buffer)
                if (count == -1) break
                received.write(buffer, 0, count)
            }
            connection.disconnect()
            publisher.join()
            // ISO-8859-1 maps each byte to exactly one char, so the text search compares the JPEG
            // byte for byte.
            val text = received.toString("ISO-8859-1")
            assertTrue(text.contains(String(jpeg, Charsets.ISO_8859_1)))
        } finally {
            server.stop()
        }
    }
}
