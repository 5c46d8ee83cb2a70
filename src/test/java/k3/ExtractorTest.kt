package k3

import android.app.Application
import android.util.SparseArray
import androidx.test.core.app.ApplicationProvider
import fi.iki.elonen.NanoHTTPD
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtractorTest {

    private val page = """
        <html><script>var ytInitialPlayerResponse = {"videoDetails":{"videoId":"abc","title":"A {title}",
        "lengthSeconds":"42"},"streamingData":{"formats":[
        {"itag":18,"url":"http://127.0.0.1/v360.mp4","mimeType":"video/mp4; codecs=\"avc1\"","height":360,"bitrate":500},
        {"itag":22,"signatureCipher":"s=x","mimeType":"video/mp4","height":720,"bitrate":900}],
        "adaptiveFormats":[{"itag":140,"url":"http://127.0.0.1/a.m4a","mimeType":"audio/mp4","bitrate":128}]}};</script></html>
    """.trimIndent()

    private lateinit var server: NanoHTTPD

    @Before
    fun start() {
        server = object : NanoHTTPD("127.0.0.1", 0) {
            override fun serve(session: IHTTPSession): Response =
                if (session.uri == "/watch") newFixedLengthResponse(Response.Status.OK, "text/html", page)
                else newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "")
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun extract(path: String): Pair<SparseArray<*>?, b_2?> {
        var result: Pair<SparseArray<*>?, b_2?>? = null
        object : d_2(ApplicationProvider.getApplicationContext()) {
            override fun c(map: SparseArray<*>?, meta: b_2?) {
                result = map to meta
            }
        }.execute("http://127.0.0.1:${server.listeningPort}$path")
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun readsStreamsWithUrlsAndTheDetails() {
        val (map, meta) = extract("/watch")
        assertEquals(2, map!!.size())
        val video = map.get(18) as e_2
        assertEquals("mp4", video.a.b)
        assertEquals(360, video.a.c)
        assertEquals(500L, video.a.e)
        assertEquals("http://127.0.0.1/v360.mp4", video.b)
        assertNull(map.get(22))
        assertEquals("abc", meta!!.a)
        assertEquals("A {title}", meta.b)
        assertEquals(42L, meta.e)
    }

    @Test
    fun unreadablePageGivesNothing() {
        val (map, meta) = extract("/missing")
        assertNull(map)
        assertNull(meta)
    }
}
