package com.syleto.tvcast.ui.firetv

import app.device.rpc.Device
import app.device.rpc.InetEndpoint
import app.device.rpc.ServiceDescription2
import app.player.DeviceStatusService
import app.player.RegistrarListener
import app.player.WhisperPlayController
import br.c_2
import channel.Serializer
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.FireTVDiscovery
import com.connectsdk.service.FireTVService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.google.android.gms.internal.ads.s31
import com.syleto.tvcast.AppDriver
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import media.MediaInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import protocol.ProxyAdapter
import thrift.ApplicationError
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * J16 from the app's start: the device-link platform the connect screen's search starts reports a
 * Fire TV player (the registrar's callback hands it the stand-in), the screen lists it and its
 * status and media info are read over the platform's binary protocol.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class FireTvJobTest {
    private val tv = FireTvStandIn("127.0.0.80")
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        driver.destroyAll()
        DiscoveryManager.getInstance().stop()
        synchronized(WhisperPlayController.devices) { WhisperPlayController.devices.clear() }
        tv.close()
    }

    private fun openConnectScreen(): ConnectDeviceActivity {
        val main = driver.startMain()
        val cast = main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first()
        cast.binding.connectButton.performClick()
        return driver.waitForStarted() as ConnectDeviceActivity
    }

    private fun names(screen: ConnectDeviceActivity) =
        screen.viewModel.devices.value.orEmpty().map { it.connectableDevice.friendlyName }

    /** The stand-in as the registrar describes it: its uuid, name and TCP route. */
    private fun player(): Device = Device().apply {
        uuid = "standin-firetv"
        friendlyName = "Fire TV Stand-in"
        exInfo = app.device.rpc.ExtendedInfo("Stand-in", "Fire TV model", "7", "1")
        putRoute(InetEndpoint().apply { host = tv.host; port = tv.port }, "inet")
    }

    private fun description() = ServiceDescription2().apply { sid = FireTVDiscovery.serviceId }

    /** The platform is up and the registrar's callback is the player layer's listener. */
    private fun registrarCallback(): RegistrarListener {
        driver.waitFor("device-link platform started", 30_000) {
            WhisperPlayController.registry != null && WhisperPlayController.callback != null
        }
        return WhisperPlayController.registry.findServiceByClass(RegistrarListener::class.java) as RegistrarListener
    }

    private fun <T> reply(call: (ResponseListener<T>) -> Unit): Any? {
        var result: Any? = null
        call(object : ResponseListener<T> {
            override fun onSuccess(`object`: T) { result = `object` }
            override fun onError(error: ServiceCommandError) { result = error }
        })
        driver.waitFor("reply") { result != null }
        return result
    }

    private fun service(): FireTVService =
        DiscoveryManager.getInstance().compatibleDevices["${tv.host}|FireTV"]!!.getServiceByName("FireTV") as FireTVService

    @Test
    fun fireTvFoundThroughThePlatformIsListedAndItsStatusRead() {
        val screen = openConnectScreen()
        registrarCallback().serviceAdded(player(), description(), "inet")
        driver.waitFor("Fire TV listed") { "Fire TV Stand-in" in names(screen) }

        assertEquals(MediaControl.PlayStateStatus.Playing, reply<MediaControl.PlayStateStatus> { service().getPlayState(object : MediaControl.PlayStateListener, ResponseListener<MediaControl.PlayStateStatus> by it {}) })
        val media = reply<MediaInfo> { service().getMediaInfo(it) } as MediaInfo
        assertEquals("http://127.0.0.80/movie.mp4", media.source)
        assertEquals(listOf("getStatus", "getMediaInfo"), tv.calls)
    }

    @Test
    fun statusPushedByThePlayerReachesAPlayStateSubscription() {
        val screen = openConnectScreen()
        registrarCallback().serviceAdded(player(), description(), "inet")
        driver.waitFor("Fire TV listed") { "Fire TV Stand-in" in names(screen) }
        val states = java.util.Collections.synchronizedList(ArrayList<Any>())
        service().subscribePlayState(object : MediaControl.PlayStateListener {
            override fun onSuccess(`object`: MediaControl.PlayStateStatus) { states.add(`object`) }
            override fun onError(error: ServiceCommandError) { states.add(error) }
        })
        driver.waitFor("state read") { states.isNotEmpty() }

        // The player's onStatusChanged call (paused, state 4) as the app's status service receives it.
        val call = java.io.ByteArrayOutputStream()
        val out = ProxyAdapter(streams(java.io.ByteArrayInputStream(ByteArray(0)), call))
        out.writeMessageBegin(s31("onStatusChanged", 1, 4))
        out.writeStructBegin()
        out.writeFieldBegin(c_2(11, 1)); out.writeString("standin-firetv"); out.writeFieldEnd()
        out.writeFieldBegin(c_2(12, 2)); out.writeStructBegin()
        out.writeFieldBegin(c_2(8, 1)); out.writeI32(4); out.writeFieldEnd()
        out.writeFieldStop(); out.writeStructEnd(); out.writeFieldEnd()
        out.writeFieldBegin(c_2(10, 3)); out.writeI64(1234); out.writeFieldEnd()
        out.writeFieldStop(); out.writeStructEnd()
        out.writeMessageEnd()
        val status = WhisperPlayController.registry.findServiceByClass(DeviceStatusService::class.java) as DeviceStatusService
        val input = ProxyAdapter(streams(java.io.ByteArrayInputStream(call.toByteArray()), java.io.ByteArrayOutputStream()))
        status.processor.process(input, input)

        driver.waitFor("pushed state") { states.size == 2 }
        assertEquals(listOf(MediaControl.PlayStateStatus.Playing, MediaControl.PlayStateStatus.Paused), states)
    }

    @Test
    fun lostPlayerLeavesTheListAndUnsupportedCallsAreRefused() {
        val screen = openConnectScreen()
        val callback = registrarCallback()
        callback.serviceAdded(player(), description(), "inet")
        driver.waitFor("Fire TV listed") { "Fire TV Stand-in" in names(screen) }

        // No play call on the platform: refused as the replacement refuses others; the TV hears nothing.
        val refused = reply<Any> { service().play(it) } as ServiceCommandError
        assertEquals(ServiceCommandError.notSupported().message, refused.message)
        // The player's service fails: the error reaches the caller.
        tv.failNext = true
        assertEquals(ServiceCommandError::class.java, reply<MediaControl.PlayStateStatus> { service().getPlayState(object : MediaControl.PlayStateListener, ResponseListener<MediaControl.PlayStateStatus> by it {}) }!!.javaClass)

        callback.routeRemoved(player(), description(), "inet")
        driver.waitFor("Fire TV gone") { "Fire TV Stand-in" !in names(screen) }
        assertEquals(listOf("getStatus"), tv.calls)
    }
}

/** A byte transport over two streams. */
fun streams(input: java.io.InputStream, output: java.io.OutputStream) = object : Serializer() {
    override fun isOpen() = true
    override fun open() {}
    override fun close() {}
    override fun read(buf: ByteArray, off: Int, len: Int) = input.read(buf, off, len)
    override fun write(buf: ByteArray, off: Int, len: Int) = output.write(buf, off, len)
}

/**
 * A Fire TV on loopback: the player's status service over TCP in the platform's binary protocol.
 * getStatus answers state 3 (playing), getMediaInfo a movie; failNext answers the next call with
 * an application error; other calls get the unknown-method error.
 */
class FireTvStandIn(val host: String) : AutoCloseable {
    private val server = ServerSocket(0, 5, InetAddress.getByName(host))
    val port = server.localPort
    val calls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    @Volatile var failNext = false

    init {
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { socket.use { serve(it) } }
            }
        }
    }

    private fun serve(socket: Socket) {
        val io = object : Serializer() {
            override fun isOpen() = !socket.isClosed
            override fun open() {}
            override fun close() = socket.close()
            override fun read(buf: ByteArray, off: Int, len: Int) = socket.getInputStream().read(buf, off, len)
            override fun write(buf: ByteArray, off: Int, len: Int) = socket.getOutputStream().write(buf, off, len)
        }
        val p = ProxyAdapter(io)
        while (true) {
            val call = runCatching { p.readMessageBegin()!! }.getOrNull() ?: return
            util.ProtocolUtil.skip(p, 12)
            p.readMessageEnd()
            calls.add(call.a)
            if (failNext || call.a !in setOf("getStatus", "getMediaInfo")) {
                failNext = false
                p.writeMessageBegin(s31(call.a, call.c, 3))
                ApplicationError(6, "refused: ${call.a}").write(p)
            } else {
                p.writeMessageBegin(s31(call.a, call.c, 2))
                p.writeStructBegin()
                p.writeFieldBegin(c_2(12, 0))
                p.writeStructBegin()
                if (call.a == "getStatus") {
                    p.writeFieldBegin(c_2(8, 1)); p.writeI32(3); p.writeFieldEnd()
                } else {
                    p.writeFieldBegin(c_2(11, 1)); p.writeString("http://127.0.0.80/movie.mp4"); p.writeFieldEnd()
                    p.writeFieldBegin(c_2(11, 2)); p.writeString("Movie"); p.writeFieldEnd()
                }
                p.writeFieldStop()
                p.writeStructEnd()
                p.writeFieldEnd()
                p.writeFieldStop()
                p.writeStructEnd()
            }
            p.writeMessageEnd()
            io.flush()
        }
    }

    override fun close() = server.close()
}
