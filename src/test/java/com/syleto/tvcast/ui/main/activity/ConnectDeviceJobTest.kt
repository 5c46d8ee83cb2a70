/*
 * Walks the connect screen's pairing flow for each TV brand against loopback TVs. SsdpStandIn
 * answers the search with description URLs served by HttpStandIn, AndroidTvStandIn announces
 * itself over mDNS, and WebSocketStandIn plays the Samsung and LG control channels. Each test
 * builds its TVs and opens the screen through the Cast tab. It then waits until a TV's row can be
 * seen, taps it, types a PIN or lets the TV accept, and checks the connected dialog together with
 * RemoteConnectionManager's state. Everything opened goes into closing and is shut in reverse
 * order after the test, and discovery settings and the connection are reset because they are
 * shared between tests.
 */
package com.syleto.tvcast.ui.main.activity

import android.util.Base64
import com.connectsdk.discovery.DiscoveryManager
import com.syleto.tvcast.AppDriver
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.fragment.DeviceConnectedDialogFragment
import com.syleto.tvcast.ui.main.fragment.DisconnectDialogFragment
import com.syleto.tvcast.ui.main.fragment.PinCodeDialogFragment
import com.syleto.tvcast.ui.main.fragment.SamsungConnectDialogFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import remote.connection.RemoteConnectionManager
import tv.standin.AndroidTvStandIn
import tv.standin.HttpStandIn
import tv.standin.SamsungEvents
import tv.standin.SsdpStandIn
import tv.standin.WebSocketStandIn
import tv.standin.selfSignedTls

/**
 * From the app's start: the Cast tab's connect button opens the device screen, which lists the
 * stand-in TVs that discovery finds; a tap connects each brand its own way.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class ConnectDeviceJobTest {
    /**
     * Things to shut after the test, closed in reverse of the order they were opened.
     */
    private val closing = ArrayList<AutoCloseable>()
    /**
     * Made with the test instance, before setUp runs, so its target exists when setUp hands it to
     * discovery.
     */
    private val ssdp = SsdpStandIn().also { closing.add(it) }
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        // Points the SSDP search at the responder that this test fills with TVs.
        DiscoveryManager.ssdpTarget = ssdp.target
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        // Disconnected first, while the TVs the connection talks to are still open.
        RemoteConnectionManager.getInstance().disconnect()
        driver.destroyAll()
        DiscoveryManager.getInstance().stop()
        // Reset because the Android TV test points mDNS at a loopback address, and the setting
        // outlives the test.
        DiscoveryManager.mdnsAddress = null
        // Reverse order closes the TVs before the SSDP responder that was made first; runCatching
        // keeps one failing close from skipping the rest.
        closing.reversed().forEach { runCatching { it.close() } }
    }

    /**
     * Adds the receiver to closing and returns it, so a TV can be built and registered for closing
     * in one expression.
     */
    private fun <T : AutoCloseable> T.closed(): T = also { closing.add(it) }

    /** A TV found over SSDP as [searchTarget], described at host's /description.xml. */
    private fun describedTv(host: String, name: String, manufacturer: String, searchTarget: String, port: Int = 0): HttpStandIn {
        // HttpStandIn serves the description, and SSDP answers searchTarget with its URL. port
        // defaults to 0; the Sony test passes 80.
        val http = HttpStandIn(host, port).describe(name, manufacturer, "Model $name").closed()
        ssdp.add(searchTarget, "${http.base}/description.xml")
        return http
    }

    /** Main screen → Cast tab's connect button → the device screen. */
    private fun openConnectScreen(): ConnectDeviceActivity {
        val main = driver.startMain()
        val cast = main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first()
        cast.binding.connectButton.performClick()
        return driver.waitForStarted() as ConnectDeviceActivity
    }

    /**
     * Index of the first row with this name in the view model, or -1 when there is none.
     */
    private fun position(screen: ConnectDeviceActivity, name: String): Int =
        screen.viewModel.devices.value.orEmpty().indexOfFirst { it.connectableDevice.friendlyName == name }

    /** The TV's row shows on the list (scrolled to, as the user would). */
    private fun listed(screen: ConnectDeviceActivity, name: String): Boolean {
        val at = position(screen, name)
        if (at < 0) return false
        // The list binds only the rows it shows, so the row is scrolled to before its text is
        // looked for.
        screen.binding.devicesList.scrollToPosition(at)
        driver.pump(40)
        return driver.findText(screen.window.decorView, name) != null
    }

    private fun tapTv(screen: ConnectDeviceActivity, name: String) {
        driver.waitFor("$name listed") { listed(screen, name) }
        driver.clickText(screen.window.decorView, name)
    }

    /** Types the code (read once the PIN dialog shows) and taps OK. */
    private fun typePin(screen: ConnectDeviceActivity, code: () -> String) {
        driver.waitFor("the PIN dialog") { driver.dialog<PinCodeDialogFragment>(screen) != null }
        val dialog = driver.dialog<PinCodeDialogFragment>(screen)!!
        // code() runs here, after the dialog shows, so it can read a code that the TV only makes
        // once pairing has begun.
        dialog.binding.pinInput.setText(code())
        dialog.binding.messageView.performClick()
        // Gives the PIN's handling time to start before the caller's next wait.
        driver.pump(100)
    }

    private fun waitConnected(screen: ConnectDeviceActivity, name: String) {
        driver.waitFor("connected to $name") { driver.dialog<DeviceConnectedDialogFragment>(screen) != null }
        // Both the manager's connected state and the device it holds must match; the dialog alone
        // is not taken as proof.
        assertTrue(RemoteConnectionManager.getInstance().isConnected())
        assertEquals(name, RemoteConnectionManager.getInstance().device!!.friendlyName)
    }

    @Test
    fun androidTvPairsWithTheTypedPinThenDisconnectsFromTheCastTab() {
        // mDNS on loopback reaches the sockets bound to the same address.
        DiscoveryManager.mdnsAddress = "127.0.0.21"
        // Found over mDNS on the address set just above, while the Roku at .27 is found over SSDP,
        // so both search paths fill the same list.
        val tv = AndroidTvStandIn("127.0.0.21", "Bedroom TV").closed().announce()
        describedTv("127.0.0.27", "Kitchen Roku", "Roku", "roku:ecp")
        val screen = openConnectScreen()
        driver.waitFor("both TVs listed", 30_000) { listed(screen, "Bedroom TV") && listed(screen, "Kitchen Roku") }

        // A mistyped code: the TV refuses the secret, nothing connects.
        tapTv(screen, "Bedroom TV")
        typePin(screen) {
            // Changes only the first character: a code starting with A gets B and any other gets
            // A. For example, A1C9 becomes B1C9 and 7F2E becomes AF2E, so the typed code always
            // differs from the shown one.
            val shown = tv.pairing.shownCode()
            (if (shown[0] == 'A') "B" else "A") + shown.substring(1)
        }
        // The manager's host goes back to null once the attempt is over, whether it succeeded or
        // not.
        driver.waitFor("the pairing to end") { screen.androidRemoteManager.host == null }
        assertFalse(tv.pairing.paired)
        // The refused secret opened no remote channel on the TV.
        assertTrue(tv.clients.isEmpty())

        // Tapped again, the code the TV shows pairs, and the remote channel connects.
        tapTv(screen, "Bedroom TV")
        typePin(screen) { tv.pairing.shownCode() }
        waitConnected(screen, "Bedroom TV")
        assertTrue(tv.pairing.paired)
        // Exactly one client: the remote channel opened after pairing.
        driver.waitFor("the remote channel") { tv.clients.size == 1 }

        // The Cast tab's icon offers the disconnect; confirming it ends the connection.
        screen.finish()
        // The main screen is found among the driver's controllers, since this test keeps no
        // reference to it.
        val main = driver.controllers.first { it.get() is MainActivity }.get() as MainActivity
        val cast = main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first()
        driver.pump(200)
        cast.getCastIcon().performClick()
        driver.waitFor("the disconnect dialog") { driver.dialog<DisconnectDialogFragment>(main) != null }
        driver.dialog<DisconnectDialogFragment>(main)!!.binding.thirdText.performClick()
        // The closed remote channel shows on the TV's side as its client list emptying.
        driver.waitFor("the remote channel closed") { tv.clients.isEmpty() }
        assertFalse(RemoteConnectionManager.getInstance().isConnected())
    }

    @Test
    fun samsungAllowedOnTheTvConnectsAndItsTokenIsSentNextTime() {
        describedTv("127.0.0.22", "Samsung TV", "Samsung Electronics", "urn:schemas-upnp-org:device:MediaRenderer:1")
        // The secure port 8002, with a self-signed TLS certificate, on the described TV's host.
        val tv = WebSocketStandIn("127.0.0.22", 8002, selfSignedTls("samsung")).closed()
        // On every connection the TV sends a connect event carrying the token, as a TV does when
        // the user allows the app.
        tv.onOpen = { it.send(SamsungEvents.connect("token-1")) }
        val screen = openConnectScreen()
        tapTv(screen, "Samsung TV")
        driver.waitFor("the allow dialog") { driver.dialog<SamsungConnectDialogFragment>(screen) != null }
        waitConnected(screen, "Samsung TV")
        assertTrue(screen.samSungRemoteController.session!!.isConnected)
        // The token from the connect event is stored in the session's preferences.
        assertEquals("token-1", (screen.samSungRemoteController.session!!.sharePrefs as SharedPrefsSettings).samsungToken)
        // single() also checks that only one connection has been made so far.
        assertTrue(tv.urls.single().startsWith("https://127.0.0.22:8002/api/v2/channels/samsung.remote.control"))

        // Disconnected before the second tap, so that the tap starts a new connection.
        RemoteConnectionManager.getInstance().disconnect()
        driver.pump(200)
        tapTv(screen, "Samsung TV")
        driver.waitFor("a second connect") { tv.urls.size == 2 }
        // The second connection's URL ends with the saved token. The URL itself serves as the
        // assertion's message.
        assertTrue(tv.urls[1], tv.urls[1].endsWith("token=token-1"))
    }

    @Test
    fun samsungRefusedOnTheTvShowsTheCodesMessage() {
        // No secure port: the plain one (8001) is tried next, and there the user refuses.
        describedTv("127.0.0.23", "Old Samsung", "Samsung Electronics", "urn:schemas-upnp-org:device:MediaRenderer:1")
        val tv = WebSocketStandIn("127.0.0.23", 8001).closed()
        tv.onOpen = { it.send(SamsungEvents.UNAUTHORIZED) }
        val screen = openConnectScreen()
        tapTv(screen, "Old Samsung")
        driver.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Cannot connect to your tv. Please try again?", ShadowToast.getTextOfLatestToast())
        assertTrue(tv.urls.single().startsWith("http://127.0.0.23:8001/"))
        // No connected dialog: the refusal stops the flow before any connection.
        assertTrue(driver.dialog<DeviceConnectedDialogFragment>(screen) == null)
    }

    @Test
    fun sonyAsksForThePinAndRegistersWithIt() {
        val auths = ArrayList<String>()
        // Port 80 is given here, unlike the other described TVs.
        describedTv("127.0.0.24", "Sony Bravia", "Sony Corporation", "urn:schemas-upnp-org:device:MediaRenderer:1", 80)
            .route("/sony/accessControl") { ex, _ ->
                val auth = ex.requestHeaders.getFirst("Authorization")
                auths.add(auth)
                // Only the Basic credential for an empty user and the password 0815 gets a 200 and
                // a cookie; any other header gets 401.
                if (auth == "Basic " + Base64.encodeToString(":0815".toByteArray(), Base64.NO_WRAP)) {
                    ex.responseHeaders.add("Set-Cookie", "auth=sony-1")
                    200 to "{\"result\":[],\"id\":2}"
                } else {
                    401 to "{\"error\":[401,\"Unauthorized\"],\"id\":2}"
                }
            }
        val screen = openConnectScreen()
        tapTv(screen, "Sony Bravia")
        typePin(screen) { "0815" }
        waitConnected(screen, "Sony Bravia")
        // Two requests. The first, whose header trims to the bare scheme, is refused; the second
        // carries the typed PIN and connects.
        assertEquals(listOf("Basic", "Basic OjA4MTU="), auths.map { it.trim() })
    }

    @Test
    fun lgAsksForThePinItShows() {
        val lg = lgTv("127.0.0.25", "LG OLED", pairing = "PIN")
        val screen = openConnectScreen()
        tapTv(screen, "LG OLED")
        typePin(screen) { "4711" }
        waitConnected(screen, "LG OLED")
        // Checks that a setPin request carrying the typed PIN is among the messages the app sent
        // to the TV.
        assertTrue(lg.texts.map { JSONObject(it) }.any { it.optString("uri") == "ssap://pairing/setPin" && it.getJSONObject("payload").getString("pin") == "4711" })
    }

    @Test
    fun lgRefusingTheTypedPinShowsTheError() {
        lgTv("127.0.0.29", "LG Guest", pairing = "PIN")
        val screen = openConnectScreen()
        tapTv(screen, "LG Guest")
        typePin(screen) { "1234" }
        // The error is found as the latest dialog that is showing and contains the text Error.
        driver.waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && driver.findText(it.window!!.decorView, "Error") != null } == true }
        assertFalse(RemoteConnectionManager.getInstance().isConnected())
    }

    @Test
    fun lgPromptIsAcceptedOnTheTv() {
        val lg = lgTv("127.0.0.26", "LG Prompt", pairing = "PROMPT")
        val screen = openConnectScreen()
        tapTv(screen, "LG Prompt")
        // The TV has received the register message, so its PROMPT answer has gone out; no PIN
        // dialog may show for it.
        driver.waitFor("the prompt") { lg.texts.isNotEmpty() }
        assertTrue(driver.dialog<PinCodeDialogFragment>(screen) == null)
        // The user accepts on the TV.
        lgAccept?.invoke()
        waitConnected(screen, "LG Prompt")
    }

    @Test
    fun rokuConnectsAtOnce() {
        describedTv("127.0.0.28", "Den Roku", "Roku", "roku:ecp")
        val screen = openConnectScreen()
        tapTv(screen, "Den Roku")
        // No PIN and no prompt: the tap alone connects.
        waitConnected(screen, "Den Roku")
    }

    /**
     * Set by an LG TV's handler when registration is requested; calling it sends the registered
     * message on that TV's socket.
     */
    private var lgAccept: (() -> Unit)? = null

    /** An LG webOS TV: registration asks for [pairing] ("PIN": the code 4711 the TV shows, or "PROMPT"). */
    private fun lgTv(host: String, name: String, pairing: String): WebSocketStandIn {
        describedTv(host, name, "LG Electronics", "urn:lge-com:service:webos-second-screen:1")
        // The port is kept in a system property. The first LG TV in the JVM picks a free one by
        // opening a socket on port 0 and closing it at once; later LG TVs reuse it, each on its
        // own host.
        val port = Integer.getInteger("connectsdk.webos.port") ?: java.net.ServerSocket(0).use { it.localPort }
        System.setProperty("connectsdk.webos.port", port.toString())
        val tv = WebSocketStandIn(host, port).closed()
        // The registered message carries a client key and completes registration.
        fun registered(ws: okhttp3.WebSocket) =
            ws.send("{\"type\":\"registered\",\"id\":\"register_0\",\"payload\":{\"client-key\":\"key-1\"}}")
        tv.onText = { ws, text ->
            val msg = JSONObject(text)
            when {
                // A register request is answered with the pairing type chosen for this TV;
                // registration then waits for a right setPin or for lgAccept.
                msg.optString("type") == "register" -> {
                    ws.send("{\"type\":\"response\",\"id\":\"register_0\",\"payload\":{\"pairingType\":\"$pairing\",\"returnValue\":true}}")
                    lgAccept = { registered(ws) }
                }
                msg.optString("uri") == "ssap://pairing/setPin" -> {
                    // Only 4711 is accepted. The answer echoes the request's id with returnValue
                    // true or false, and a right PIN also completes registration.
                    val ok = msg.getJSONObject("payload").optString("pin") == "4711"
                    ws.send("{\"type\":\"response\",\"id\":\"${msg.optString("id")}\",\"payload\":{\"returnValue\":$ok}}")
                    if (ok) registered(ws)
                }
            }
        }
        return tv
    }
}
