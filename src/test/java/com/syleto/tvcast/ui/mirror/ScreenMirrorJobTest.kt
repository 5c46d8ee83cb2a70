/*
 * Drives screen mirroring through its screens and the ForegroundService behind them. The Web tab
 * streams MJPEG that a loopback HTTP client reads, the Direct tab hands the stream URL to a
 * connected renderer or Samsung TV, and the Smart tab opens the cast settings; two tests call the
 * service's handle directly. Robolectric does not run started services, so runService delivers the
 * start intents the screens queue, and waitFor runs it on every poll. grantedCapture builds the
 * consent result the screen would receive from the system. Starts stay behind the premium offer
 * until buy() marks a purchase, and tearDown clears the purchase along with the connection,
 * service, discovery and the session's bind address.
 */
package com.syleto.tvcast.ui.mirror

import com.android.billingclient.api.BillingClient
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Binder
import android.os.IInterface
import app.connectivity.CastSession
import app.connectivity.CastState
import app.network2.BitmapEncoder
import com.connectsdk.discovery.DiscoveryManager
import com.syleto.tvcast.AppDriver
import com.syleto.tvcast.model.mjpeg.ForegroundService
import com.syleto.tvcast.model.mjpeg.MjpegStreamer
import com.syleto.tvcast.model.mjpeg.helper.IntentAction
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.main.fragment.DeviceConnectedDialogFragment
import com.syleto.tvcast.ui.main.fragment.DirectMirrorFragment
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment
import com.syleto.tvcast.ui.main.fragment.SmartMirrorFragment
import com.syleto.tvcast.ui.main.fragment.WebMirrorFragment
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.annotation.LooperMode
import org.json.JSONObject
import remote.connection.RemoteConnectionManager
import tv.standin.HttpStandIn
import tv.standin.SamsungEvents
import tv.standin.SsdpStandIn
import tv.standin.WebSocketStandIn
import tv.standin.selfSignedTls

/**
 * From the app's start: the Cast tab's mirror entry opens the mirror screen; its Web tab's start
 * (behind the premium gate) has the service start the session, the screen asks for the capture as
 * Android would, and a loopback client reads the stream at the address the tab shows; the Direct tab
 * hands that address to the connected TV.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class ScreenMirrorJobTest {
    private lateinit var driver: AppDriver
    /**
     * Built from the first start intent and reused for later ones, as a running service would be.
     */
    private var service: ServiceController<ForegroundService>? = null
    /**
     * Counts delivered start commands, so each command gets its own id.
     */
    private var startId = 0
    private val closing = ArrayList<AutoCloseable>()
    private val ssdp = SsdpStandIn().also { closing.add(it) }

    @Before
    fun setUp() {
        // The session serves on this address; the stream URLs below are checked against it.
        System.setProperty(CastSession.BIND_ADDRESS_PROPERTY, "127.0.0.90")
        DiscoveryManager.ssdpTarget = ssdp.target
        driver = AppDriver()
    }

    /** The user buys: the stand-in store reports it and the app takes it through its purchase path. */
    private fun buy() {
        // Marks the product as bought; the wait ends once the app reports premium.
        BillingClient.markPurchasedByTest("tvcast.weekly")
        driver.waitFor("the purchase") { driver.app.isPremium() }
    }

    @After
    fun tearDown() {
        // Purchases are cleared first, so the next test starts as a free user.
        driver.clearPurchases()
        RemoteConnectionManager.getInstance().disconnect()
        // Destroyed before the screens, whether runService or a test built it.
        service?.destroy()
        driver.destroyAll()
        DiscoveryManager.getInstance().stop()
        System.clearProperty(CastSession.BIND_ADDRESS_PROPERTY)
        closing.reversed().forEach { runCatching { it.close() } }
    }

    /** Runs the commands the screens sent to the mirror service, as Android would. */
    private fun runService(): ForegroundService? {
        // Takes every queued start intent in order. The first intent builds and creates the
        // service, and each intent then runs a start command with a rising start id. Returns null
        // while nothing has started the service.
        while (true) {
            val intent = shadowOf(driver.app).nextStartedService ?: break
            val controller = service ?: Robolectric.buildService(ForegroundService::class.java, intent).create().also { service = it }
            controller.withIntent(intent).startCommand(0, ++startId)
        }
        return service?.get()
    }

    /**
     * Runs queued service commands on every poll, so a click that sends one is followed through
     * while the test waits.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = driver.waitFor(what, 20_000) { runService(); condition() }

    /** The system's consent: RESULT_OK with the projection's binder, as the consent dialog returns it. */
    private fun grantedCapture(): Intent {
        // IMediaProjection is not in the public SDK, so it is loaded by name and implemented with
        // a dynamic proxy. Methods returning IBinder get the binder, boolean ones true, int ones
        // 0, and every other method null.
        val type = Class.forName("android.media.projection.IMediaProjection")
        val binder = Binder()
        val projection = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.returnType) {
                android.os.IBinder::class.java -> binder
                java.lang.Boolean.TYPE -> true
                java.lang.Integer.TYPE -> 0
                else -> null
            }
        } as IInterface
        // attachInterface makes the binder return the proxy when it is asked locally for that
        // interface, so code reading the binder gets the proxy without IPC.
        binder.attachInterface(projection, "android.media.projection.IMediaProjection")
        // The binder is carried under the extra from which the platform reads the projection.
        return Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder)
    }

    private fun openMirrorScreen(main: MainActivity = driver.startMain()): ScreenMirrorActivity {
        val cast = main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first()
        cast.binding.mirrorLayout.performClick()
        return driver.waitForStarted() as ScreenMirrorActivity
    }

    @Test
    fun webMirrorStreamsTheScreenToALoopbackClient() {
        val screen = openMirrorScreen()
        screen.binding.tvWeb.performClick()
        val web = screen.supportFragmentManager.fragments.filterIsInstance<WebMirrorFragment>().first()
        waitFor("the start button") { web.binding.titleView.text == web.getString(com.tvcast.chromecast.tv.syleto.R.string.start) }

        // A free user's start stops at the premium offer: nothing is sent to the service.
        web.binding.titleView.performClick()
        driver.pump(300)
        val offer = driver.dialog<PremiumDialogFragment>(screen)
        assertTrue("premium offer shown", offer != null)
        // No start intent has been queued for the service.
        assertNull(shadowOf(driver.app).peekNextStartedService())
        offer!!.dismiss()
        driver.pump(200)

        // Bought (the test's own call on the billing stand-in): the start goes through.
        buy()
        web.binding.titleView.performClick()
        waitFor("the capture prompt") { service?.get()?.session?.state == CastState.PERMISSION_PENDING }
        var prompt = shadowOf(screen).nextStartedActivityForResult
        // Skips results started for the mirror screen itself; the first other one is the capture
        // consent, answered with RESULT_OK and the projection.
        while (prompt.intent.component?.className == ScreenMirrorActivity::class.java.name) prompt = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(prompt.intent, Activity.RESULT_OK, grantedCapture())
        waitFor("streaming") { service?.get()?.session?.state == CastState.STREAMING }
        waitFor("the stop button") { web.binding.titleView.text == web.getString(com.tvcast.chromecast.tv.syleto.R.string.stop) }
        assertEquals("http://127.0.0.90:8081/stream.mjpeg", screen.streamUrl)

        // The capture's frames (Robolectric's ImageReader has no pixels: the frame is fed to its encoder).
        val frame = Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // Thirty frames 100 ms apart, about three seconds of feed, each sent through a new
        // BitmapEncoder.
        val feeder = Thread { repeat(30) { runBlocking { BitmapEncoder(80).emit(frame) }; Thread.sleep(100) } }.apply { start() }
        val connection = URL(screen.streamUrl).openConnection() as HttpURLConnection
        connection.readTimeout = 5000
        val received = ByteArrayOutputStream()
        connection.inputStream.use { input ->
            val buffer = ByteArray(4096)
            // Reads until at least 2000 bytes arrive or the stream ends; the 5-second read timeout
            // bounds each single read.
            while (received.size() < 2000) {
                val count = input.read(buffer)
                if (count == -1) break
                received.write(buffer, 0, count)
            }
        }
        connection.disconnect()
        // Waits for the feed to finish before checking the bytes.
        feeder.join()
        // ISO-8859-1 maps each byte to one char, so the JPEG start bytes FF D8 FF appear as the
        // three characters checked below.
        val text = received.toString("ISO-8859-1")
        assertTrue(text, text.contains("Content-Type: image/jpeg") && text.contains("\u00FF\u00D8\u00FF"))

        // Stop: the capture ends, the server stays.
        web.binding.titleView.performClick()
        waitFor("stopped") { service?.get()?.session?.state == CastState.SERVER_STARTED }
        waitFor("the start button again") { web.binding.titleView.text == web.getString(com.tvcast.chromecast.tv.syleto.R.string.start) }
    }

    /** Main screen → Cast tab's connect button → a tap on [name] (found over SSDP at [description]) → connected. */
    private fun connect(name: String, description: String): MainActivity {
        // The description is given as the answer to MediaRenderer searches.
        ssdp.add("urn:schemas-upnp-org:device:MediaRenderer:1", description)
        val main = driver.startMain()
        main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first().binding.connectButton.performClick()
        val devices = driver.waitForStarted() as ConnectDeviceActivity
        // Scrolls to the row once it exists, so its text is bound before it is looked for.
        driver.waitFor("$name listed", 30_000) {
            val at = devices.viewModel.devices.value.orEmpty().indexOfFirst { it.connectableDevice.friendlyName == name }
            if (at >= 0) devices.binding.devicesList.scrollToPosition(at)
            driver.pump(40)
            at >= 0 && driver.findText(devices.window.decorView, name) != null
        }
        driver.clickText(devices.window.decorView, name)
        driver.waitFor("connected to $name") { driver.dialog<DeviceConnectedDialogFragment>(devices) != null }
        // Finishing the device screen returns to the main screen, which is handed on to
        // openMirrorScreen.
        devices.finish()
        driver.pump(200)
        return main
    }

    /** The Direct tab's start, bought, with the capture granted: the stream runs. */
    private fun startDirect(screen: ScreenMirrorActivity) {
        val direct = screen.supportFragmentManager.fragments.filterIsInstance<DirectMirrorFragment>().first()
        waitFor("the start button") { direct.binding.textView.text == direct.getString(com.tvcast.chromecast.tv.syleto.R.string.start) }
        // Bought before the tap, so the premium offer does not stop the start.
        buy()
        direct.binding.textView.performClick()
        waitFor("the capture prompt") { service?.get()?.session?.state == CastState.PERMISSION_PENDING }
        var prompt = shadowOf(screen).nextStartedActivityForResult
        while (prompt.intent.component?.className == ScreenMirrorActivity::class.java.name) prompt = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(prompt.intent, Activity.RESULT_OK, grantedCapture())
        waitFor("streaming") { service?.get()?.session?.state == CastState.STREAMING }
    }

    @Test
    fun directMirrorHandsTheStreamToTheConnectedRenderer() {
        val soap = java.util.Collections.synchronizedList(ArrayList<String>())
        val tv = HttpStandIn("127.0.0.91").renderer("Hall Renderer", soap).also { closing.add(it) }
        val screen = openMirrorScreen(connect("Hall Renderer", "${tv.base}/description.xml"))
        startDirect(screen)
        driver.waitFor("the stream handed to the TV") { soap.any { it.contains("SetAVTransportURI") } }
        // The first SOAP request must carry the stream URL as the current URI.
        assertTrue(soap.first(), soap.first().contains("<CurrentURI>http://127.0.0.90:8081/stream.mjpeg</CurrentURI>"))
    }

    @Test
    fun directMirrorOpensSamsungsBrowserOnTheStream() {
        val http = HttpStandIn("127.0.0.92").describe("Hall Samsung", "Samsung Electronics", "Model").also { closing.add(it) }
        // The Samsung channel on port 8002 over TLS; its connect event lets the app connect with
        // token-9.
        val tv = WebSocketStandIn("127.0.0.92", 8002, selfSignedTls("samsung")).also { closing.add(it) }
        tv.onOpen = { it.send(SamsungEvents.connect("token-9")) }
        val screen = openMirrorScreen(connect("Hall Samsung", "${http.base}/description.xml"))
        startDirect(screen)
        driver.waitFor("the browser launched") { tv.texts.any { it.contains("ed.apps.launch") } }
        // The launch request's data names the browser app and carries the stream URL.
        val data = JSONObject(tv.texts.first { it.contains("ed.apps.launch") }).getJSONObject("params").getJSONObject("data")
        assertEquals("org.tizen.browser", data.getString("appId"))
        assertEquals("http://127.0.0.90:8081/stream.mjpeg", data.getString("metaTag"))
    }

    @Test
    fun smartTabOpensTheCastSettingsBehindThePurchaseOffer() {
        val screen = openMirrorScreen()
        screen.binding.tvSmart.performClick()
        val smart = screen.supportFragmentManager.fragments.filterIsInstance<SmartMirrorFragment>().first()
        driver.pump(600)
        // Drains the started-activity queue, stopping at the first cast-settings intent. Drained
        // intents are gone, so each call sees only what was started since the previous call.
        fun castSettingsOpened() = generateSequence { shadowOf(screen).nextStartedActivity }.any { it.action == android.provider.Settings.ACTION_CAST_SETTINGS }

        smart.binding.titleText.performClick()
        driver.pump(300)
        // The offer lives in the tab's child fragment manager, not in the screen's.
        val offer = driver.find(smart.childFragmentManager, PremiumDialogFragment::class.java)
        assertTrue("purchase offer shown", offer != null)
        assertTrue(!castSettingsOpened())
        offer!!.dismiss()
        driver.pump(600)

        buy()
        smart.binding.titleText.performClick()
        driver.pump(300)
        assertTrue("cast settings opened", castSettingsOpened())
    }

    /** The session's rules: a stop while the capture is awaited is refused, a refused capture goes back, an ended session takes nothing. */
    @Test
    fun sessionRefusesWhatItsStateDoesNotTake() {
        // Built without an intent and kept in service so that tearDown destroys it; commands go
        // straight to handle.
        val running = Robolectric.buildService(ForegroundService::class.java).create().also { service = it }.get()
        running.handle(IntentAction.StartStream)
        waitFor("the permission asked") { running.session.state == CastState.PERMISSION_PENDING }
        running.handle(IntentAction.StopStream)
        // Gives the stop time to be handled before the state is checked.
        driver.pump(200)
        assertEquals(CastState.PERMISSION_PENDING, running.session.state)

        running.handle(IntentAction.CastPermissionsDenied)
        waitFor("back to the started server") { running.session.state == CastState.SERVER_STARTED }
        // The last value the service published is the streamer; neither flag may still be set
        // after the denial.
        val published = ForegroundService.serviceMessageFlow.replayCache.last() as MjpegStreamer
        assertEquals(false, published.waitingForCastPermission)
        assertEquals(false, published.isStreaming)

        running.handle(IntentAction.Exit)
        waitFor("ended") { running.session.state == CastState.DESTROYED }
        running.handle(IntentAction.StartStream)
        driver.pump(200)
        assertEquals(CastState.DESTROYED, running.session.state)
    }

    /**
     * The system's audio policy as a test host: the playback capture the session asks for is a
     * plain record, which reads what the test feeds (Robolectric has no audio policy service).
     */
    @Implements(AudioRecord.Builder::class)
    class PlaybackCaptureHost {
        /**
         * Replaces the builder's playback-capture build with a DEFAULT-source record: 48 kHz,
         * stereo, 16-bit PCM, an 8192-byte buffer. Its reads go to ShadowAudioRecord's source.
         */
        @Implementation
        protected fun buildAudioPlaybackCaptureRecord(): AudioRecord = AudioRecord(
            MediaRecorder.AudioSource.DEFAULT, 48000, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, 8192
        )
    }

    /** The sound: a granted capture starts it, the played PCM is encoded, and its AAC reaches the server's stream in ADTS frames. */
    @Test
    @Config(shadows = [PlaybackCaptureHost::class])
    fun mirroredSoundReachesTheAacStream() {
        // Set again here so this test serves on an address other than setUp's; tearDown clears it.
        System.setProperty(CastSession.BIND_ADDRESS_PROPERTY, "127.0.0.93")
        // 4096 bytes repeating 0 to 63.
        val pcm = ByteArray(4096) { (it % 64).toByte() }
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Each read waits 20 ms, then copies from the start of pcm, up to 4096 bytes, so every
            // chunk the encoder gets begins with the same bytes.
            override fun readInByteArray(audioData: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                System.arraycopy(pcm, 0, audioData, offset, minOf(size, pcm.size))
                return minOf(size, pcm.size)
            }
        })
        // The system's AAC encoder: each PCM chunk gives a 96-byte frame (its first 96 bytes).
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", ShadowMediaCodec.CodecConfig(8192, 8192) { input, output ->
            output.put(ByteArray(96).also { input.get(it) })
        })
        val running = Robolectric.buildService(ForegroundService::class.java).create().also { service = it }.get()
        running.handle(IntentAction.StartStream)
        waitFor("the permission asked") { running.session.state == CastState.PERMISSION_PENDING }
        // The granted consent is delivered as the intent the screen would send.
        running.handle(IntentAction.CastIntent(grantedCapture()))
        waitFor("streaming") { running.session.state == CastState.STREAMING }

        val connection = URL("http://127.0.0.93:8081/stream.aac").openConnection() as HttpURLConnection
        connection.readTimeout = 5000
        val header = ByteArray(7)
        val payload = connection.inputStream.use { input ->
            val data = java.io.DataInputStream(input)
            data.readFully(header)
            // The ADTS frame length is 13 bits spread over bytes 3 to 5 and includes the 7-byte
            // header. For one 96-byte frame it is 103: byte 4 holds 103 shr 3 = 12, and the top 3
            // bits of byte 5 hold 103 and 7 = 7. (12 shl 3) or 7 gives 103, leaving a payload of
            // 96.
            ByteArray((((header[3].toInt() and 3) shl 11) or ((header[4].toInt() and 0xFF) shl 3) or ((header[5].toInt() and 0xFF) shr 5)) - 7).also { data.readFully(it) }
        }
        connection.disconnect()
        // ADTS: sync, AAC-LC at 48 kHz in 2 channels, no CRC; then the encoder's frames (one drain may give several).
        assertEquals(listOf(0xFF, 0xF1, 0x4C), header.take(3).map { it.toInt() and 0xFF })
        assertEquals(0x80, header[3].toInt() and 0xFC)
        // The payload is a whole number of the codec's 96-byte outputs.
        assertTrue("${payload.size} bytes", payload.isNotEmpty() && payload.size % 96 == 0)
        // Every 96 bytes equal pcm's first 96, because each read starts at pcm[0] and the codec
        // keeps only the first 96 bytes of each chunk.
        assertEquals(List(payload.size / 96) { pcm.take(96) }.flatten(), payload.toList())

        running.handle(IntentAction.StopStream)
        waitFor("stopped") { running.session.state == CastState.SERVER_STARTED }
        // Cleared so that later tests do not read this test's audio source or use its codec.
        ShadowAudioRecord.clearSource()
        ShadowMediaCodec.clearCodecs()
    }
}
