/*
 * Drives the app's connect screen until a Fire TV announced over mDNS by FireTvStandIn appears in
 * its list, then calls the device's FireTVService and checks what reaches the TV. FireTvStandIn
 * answers the player's status calls on a loopback TCP socket, records every method it is asked for
 * in calls, and can fail a single call on request. streams wraps plain byte streams, so a test can
 * build or feed a protocol message without a socket. Each test opens the screen and waits for the
 * TV's name, then uses service() and reply() to turn the callback API into a value. tearDown stops
 * discovery and clears the shared device table, since the platform outlives a test instance.
 */
package com.syleto.tvcast.ui.firetv

import app.player.DeviceStatusService
import app.player.WhisperPlayController
import br.c_2
import channel.Serializer
import com.connectsdk.discovery.DiscoveryManager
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
import javax.jmdns.JmDNS
import javax.jmdns.ServiceInfo
import kotlin.concurrent.thread

/**
 * From the app's start: the device-link platform the connect screen's search starts reports a
 * Fire TV player (the registrar's callback hands it the stand-in), the screen lists it and its
 * status and media info are read over the platform's binary protocol.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class FireTvJobTest {
    // Each test's Fire TV is another one (address, id and name): the platform outlives a test.
    private val tv = FireTvStandIn("127.0.0.${80 + standIns++}")
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        // Announced before any screen opens, so the TV is already on the network when the connect
        // screen's search begins.
        tv.announce()
    }

    @After
    fun tearDown() {
        driver.destroyAll()
        // The discovery manager is a process-wide instance; stopping it keeps this test's search
        // from running on into the next test.
        DiscoveryManager.getInstance().stop()
        // Cleared under the table's own lock, so no device found in this test is still listed when
        // the next test's TV arrives.
        synchronized(WhisperPlayController.devices) { WhisperPlayController.devices.clear() }
        // Closing withdraws the mDNS record and ends the accept loop. A second close after a
        // test's own close does no more, because jmdns is already null and closing a closed
        // ServerSocket has no effect.
        tv.close()
    }

    /**
     * Follows the user's path: the main screen, the Cast tab's connect button, then a wait for the
     * device screen the click starts. first() throws if no CastFragment is among the fragments.
     */
    private fun openConnectScreen(): ConnectDeviceActivity {
        val main = driver.startMain()
        val cast = main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first()
        cast.binding.connectButton.performClick()
        return driver.waitForStarted() as ConnectDeviceActivity
    }

    companion object {
        private var standIns = 0
    }

    /**
     * Reads the names from the view model, not from the views, so a row need not be scrolled into
     * sight; an unset list counts as empty.
     */
    private fun names(screen: ConnectDeviceActivity) =
        screen.viewModel.devices.value.orEmpty().map { it.connectableDevice.friendlyName }

    /**
     * Turns a callback call into a value: whichever of onSuccess or onError runs fills result, and
     * the wait polls until it is set. The value is either the success object or the
     * ServiceCommandError, so callers cast it or compare its class.
     */
    private fun <T> reply(call: (ResponseListener<T>) -> Unit): Any? {
        var result: Any? = null
        call(object : ResponseListener<T> {
            override fun onSuccess(`object`: T) { result = `object` }
            override fun onError(error: ServiceCommandError) { result = error }
        })
        driver.waitFor("reply") { result != null }
        return result
    }

    /**
     * Looks the device up under the key host|FireTV among the discovery manager's compatible
     * devices. The !! throws if the TV has not been found yet, so every test calls this only after
     * waiting for the name.
     */
    private fun service(): FireTVService =
        DiscoveryManager.getInstance().compatibleDevices["${tv.host}|FireTV"]!!.getServiceByName("FireTV") as FireTVService

    @Test
    fun fireTvFoundThroughThePlatformIsListedAndItsStatusRead() {
        val screen = openConnectScreen()
        driver.waitFor("Fire TV listed", 30_000) { tv.name in names(screen) }

        // getPlayState takes a PlayStateListener, so an object that delegates to reply's listener
        // through Kotlin's by adapts it. The TV's state 3 must come back as Playing.
        assertEquals(MediaControl.PlayStateStatus.Playing, reply<MediaControl.PlayStateStatus> { service().getPlayState(object : MediaControl.PlayStateListener, ResponseListener<MediaControl.PlayStateStatus> by it {}) })
        // The source is the fixed URL that serve returns for every host, not one built from this
        // TV's address.
        val media = reply<MediaInfo> { service().getMediaInfo(it) } as MediaInfo
        assertEquals("http://127.0.0.80/movie.mp4", media.source)
        // Exactly one TV call for each request, in order; finding and listing the TV made no calls
        // of its own.
        assertEquals(listOf("getStatus", "getMediaInfo"), tv.calls)
    }

    @Test
    fun statusPushedByThePlayerReachesAPlayStateSubscription() {
        val screen = openConnectScreen()
        driver.waitFor("Fire TV listed", 30_000) { tv.name in names(screen) }
        // Synchronized because the listener may run on a thread other than the one that reads the
        // list.
        val states = java.util.Collections.synchronizedList(ArrayList<Any>())
        service().subscribePlayState(object : MediaControl.PlayStateListener {
            override fun onSuccess(`object`: MediaControl.PlayStateStatus) { states.add(`object`) }
            override fun onError(error: ServiceCommandError) { states.add(error) }
        })
        // The first value is the state read when subscribing; the final assertion shows it is
        // Playing.
        driver.waitFor("state read") { states.isNotEmpty() }

        // The player's onStatusChanged call (paused, state 4) as the app's status service receives it.
        val call = java.io.ByteArrayOutputStream()
        // Write-only: the empty input is never read, and the written bytes collect in call.
        val out = ProxyAdapter(streams(java.io.ByteArrayInputStream(ByteArray(0)), call))
        out.writeMessageBegin(s31("onStatusChanged", 1, 4))
        out.writeStructBegin()
        // In each c_2, the first number matches the kind of value written after it (11 a string,
        // 12 a struct, 8 an i32, 10 an i64) and the second is the field id. Field 1 is the
        // announced uuid, field 2 a struct whose field 1 holds the state 4, and field 3 a long.
        out.writeFieldBegin(c_2(11, 1)); out.writeString(tv.uuid); out.writeFieldEnd()
        out.writeFieldBegin(c_2(12, 2)); out.writeStructBegin()
        out.writeFieldBegin(c_2(8, 1)); out.writeI32(4); out.writeFieldEnd()
        out.writeFieldStop(); out.writeStructEnd(); out.writeFieldEnd()
        out.writeFieldBegin(c_2(10, 3)); out.writeI64(1234); out.writeFieldEnd()
        out.writeFieldStop(); out.writeStructEnd()
        out.writeMessageEnd()
        // The status service is taken from the platform's registry, which holds the object that
        // receives this call when it comes from a TV.
        val status = WhisperPlayController.registry.findServiceByClass(DeviceStatusService::class.java) as DeviceStatusService
        // Reads back the bytes just written; anything the processor writes goes to a stream that
        // nobody reads.
        val input = ProxyAdapter(streams(java.io.ByteArrayInputStream(call.toByteArray()), java.io.ByteArrayOutputStream()))
        // Passing the same adapter as input and output runs the call as if it had arrived over the
        // wire.
        status.processor.process(input, input)

        // Two values: the Playing read at subscription and the pushed Paused.
        driver.waitFor("pushed state") { states.size == 2 }
        assertEquals(listOf(MediaControl.PlayStateStatus.Playing, MediaControl.PlayStateStatus.Paused), states)
    }

    @Test
    fun lostPlayerLeavesTheListAndUnsupportedCallsAreRefused() {
        val screen = openConnectScreen()
        driver.waitFor("Fire TV listed", 30_000) { tv.name in names(screen) }

        // No play call on the platform: refused as the replacement refuses others; the TV hears nothing.
        val refused = reply<Any> { service().play(it) } as ServiceCommandError
        // Compared by message because the two errors are separate objects.
        assertEquals(ServiceCommandError.notSupported().message, refused.message)
        // The player's service fails: the error reaches the caller.
        tv.failNext = true
        // failNext makes the TV answer this one getStatus with an error and then reset; only the
        // class of the returned value is checked.
        assertEquals(ServiceCommandError::class.java, reply<MediaControl.PlayStateStatus> { service().getPlayState(object : MediaControl.PlayStateListener, ResponseListener<MediaControl.PlayStateStatus> by it {}) }!!.javaClass)

        // The TV goes away; the user refreshes the list until the platform has found it gone.
        tv.close()
        // nextRefresh starts at 0, so the first poll refreshes at once; after that the icon is
        // tapped at most every 3 seconds until the name leaves the list.
        var nextRefresh = 0L
        driver.waitFor("Fire TV gone", 90_000) {
            if (System.currentTimeMillis() > nextRefresh) {
                screen.binding.toolbarBinding.ivCast.performClick()
                nextRefresh = System.currentTimeMillis() + 3_000
            }
            tv.name !in names(screen)
        }
        // The refused play never reached the TV. The failed getStatus is still recorded, because
        // serve adds each call to calls before it chooses the answer.
        assertEquals(listOf("getStatus"), tv.calls)
    }
}

/** A byte transport over two streams. */
fun streams(input: java.io.InputStream, output: java.io.OutputStream) = object : Serializer() {
    // Always reports open, and open and close do nothing, so the caller keeps and closes the
    // wrapped streams.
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
    /**
     * Port 0 lets the system pick a free port on host, with a backlog of 5; port below reads the
     * port that was picked.
     */
    private val server = ServerSocket(0, 5, InetAddress.getByName(host))
    val uuid = "standin-firetv-" + host.substringAfterLast('.')
    val name = "Fire TV Stand-in " + host.substringAfterLast('.')
    val port = server.localPort
    /**
     * Filled by connection threads and read by the test thread, hence the synchronized list.
     */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    /**
     * Volatile because the test thread sets it while a connection thread reads it and resets it.
     */
    @Volatile var failNext = false
    private var jmdns: JmDNS? = null

    /** Announces the player over mDNS on [host] as the platform's engine does: the instance name is
     * service id, uuid, services hash and sequence; the TXT record names the device and the service. */
    fun announce() {
        val txt = mapOf("tr" to "tcp", "dpv" to "1", "n" to name, "u" to uuid, "t" to "7",
            "c" to "0", "fy" to "Fire TV model", "pv" to "1", "mv" to "0", "a" to "0", "v" to "1", "s" to "0", "f" to "0", "sp" to "0")
        // Binding JmDNS to host keeps the announcement on that loopback address, where the
        // discovery side listens.
        jmdns = JmDNS.create(InetAddress.getByName(host), uuid).apply {
            registerService(ServiceInfo.create("_amzn-wplay._tcp.local.", "firetv.player:$uuid:h1:1", port, 0, 0, txt))
        }
    }

    /**
     * Runs after the properties above are set, because Kotlin initialises in declaration order, so
     * server exists here. When close shuts the socket, accept throws, runCatching gives null and
     * the loop breaks. Each connection gets its own daemon thread, and use closes the socket when
     * serve returns.
     */
    init {
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { socket.use { serve(it) } }
            }
        }
    }

    /**
     * Answers one message after another on a connection. The loop ends only when reading a message
     * start fails, which is what happens once the socket is closed or the stream ends.
     */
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
            // The arguments are skipped as one struct (12, the kind this file writes before
            // writeStructBegin), so no call's arguments are ever looked at.
            util.ProtocolUtil.skip(p, 12)
            p.readMessageEnd()
            // Recorded before the answer is chosen, so failed and refused calls are counted too.
            calls.add(call.a)
            // failNext is cleared as soon as it is used, so only one call fails. A call outside
            // the two known names is refused every time.
            if (failNext || call.a !in setOf("getStatus", "getMediaInfo")) {
                failNext = false
                // The third number selects the kind of answer: 3 on this error path, 2 on the
                // normal reply below.
                p.writeMessageBegin(s31(call.a, call.c, 3))
                ApplicationError(6, "refused: ${call.a}").write(p)
            } else {
                p.writeMessageBegin(s31(call.a, call.c, 2))
                p.writeStructBegin()
                // The reply's field 0 is a struct that holds the values for the call.
                p.writeFieldBegin(c_2(12, 0))
                p.writeStructBegin()
                if (call.a == "getStatus") {
                    // getStatus answers with one i32 field set to state 3.
                    p.writeFieldBegin(c_2(8, 1)); p.writeI32(3); p.writeFieldEnd()
                } else {
                    // getMediaInfo answers with a source URL in field 1 and a title in field 2.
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

    override fun close() {
        jmdns?.close()
        jmdns = null
        server.close()
    }
}
