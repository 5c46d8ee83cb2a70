/*
 * Drives the app from its start against local TV servers: an SSDP responder lists each described
 * TV, connect() taps it on the connect screen, and the Remote or Channel tab then sends keys, text
 * or app launches that the tests read back from the server's record. Every server, socket and
 * responder a test makes goes into the closing list, which tearDown closes in reverse after the
 * remote connection, purchases, activities and discovery are stopped. Most tests call buyWeekly()
 * first, because a free user's key only opens the premium offer, as
 * aFreeUsersKeyAsksForPremiumAndSendsNothing shows.
 */
package com.syleto.tvcast.ui.remote

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ItemListBinding
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.BillingClient
import com.connectsdk.discovery.DiscoveryManager
import com.syleto.tvcast.AppDriver
import com.syleto.tvcast.model.model.RemoteKey
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.main.fragment.DeviceConnectedDialogFragment
import com.syleto.tvcast.ui.main.fragment.PinCodeDialogFragment
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment
import com.syleto.tvcast.ui.remote.fragment.AndroidRemoteFragment
import com.syleto.tvcast.ui.remote.fragment.KeyboardDialogFragment
import com.syleto.tvcast.ui.remote.fragment.LGRemoteFragment
import com.syleto.tvcast.ui.remote.fragment.RokuRemoteFragment
import com.syleto.tvcast.ui.remote.fragment.SamsungRemoteFragment
import com.syleto.tvcast.ui.remote.fragment.SonyRemoteFragment
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView
import com.tvcast.chromecast.tv.syleto.R
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import remote.connection.RemoteConnectionManager
import polo.remote.AndroidKeyCode
import tv.standin.AndroidTvStandIn
import tv.standin.HttpStandIn
import tv.standin.SamsungEvents
import tv.standin.SsdpStandIn
import tv.standin.WebOsStandIn
import tv.standin.WebSocketStandIn
import tv.standin.selfSignedTls

/**
 * From the app's start: connect a TV, open the Remote tab, the keys of the connected brand's
 * page reach the stand-in TV.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class RemoteJobTest {
    /**
     * Everything a test opens, in the order it was opened; tearDown closes it backwards, so the
     * SSDP responder, added first, is closed last.
     */
    private val closing = ArrayList<AutoCloseable>()
    private val ssdp = SsdpStandIn().also { closing.add(it) }
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        // Discovery is pointed at this test's SSDP responder before the driver is built, so each
        // test searches only the TVs it has described.
        DiscoveryManager.ssdpTarget = ssdp.target
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        // The remote connection goes first, while the TV servers it talks to are still open; the
        // servers themselves close last.
        RemoteConnectionManager.getInstance().disconnect()
        driver.clearPurchases()
        driver.destroyAll()
        DiscoveryManager.getInstance().stop()
        DiscoveryManager.mdnsAddress = null
        // runCatching lets one failing close pass without skipping the rest of the list.
        closing.reversed().forEach { runCatching { it.close() } }
    }

    /**
     * Registers the receiver for closing at tearDown and hands it back, so it can end a builder
     * chain.
     */
    private fun <T : AutoCloseable> T.closed(): T = also { closing.add(it) }

    /** The user has bought the weekly plan: the store reports it and the app reads it back. */
    private fun buyWeekly() {
        BillingClient.markPurchasedByTest("tvcast.weekly")
        // Refreshing under runBlocking makes the app read the marked purchase before the test goes
        // on, so the first key press already counts as premium.
        runBlocking { driver.app.purchaseStore.refreshPurchases(false) }
    }

    private fun describedTv(host: String, name: String, manufacturer: String, searchTarget: String, port: Int = 0): HttpStandIn {
        // The HTTP server on this host serves the device description; its base URL then becomes
        // the location the SSDP responder answers for searchTarget, which is how discovery finds
        // and labels the TV.
        val http = HttpStandIn(host, port).describe(name, manufacturer, "Model $name").closed()
        ssdp.add(searchTarget, "${http.base}/description.xml")
        return http
    }

    /** Start → Cast tab's connect button → tap [name] → connected → back on the main screen. */
    private fun connect(name: String, waitAllowed: (ConnectDeviceActivity) -> Unit = {}): MainActivity {
        val main = driver.startMain()
        main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first().binding.connectButton.performClick()
        val screen = driver.waitForStarted() as ConnectDeviceActivity
        // The row only exists once the list has scrolled to it, so each poll scrolls to the
        // device's index and pumps 40 ms; the wait ends only when the device is both in the view
        // model and drawn as text, allowing up to 30 s.
        driver.waitFor("$name listed", 30_000) {
            val at = screen.viewModel.devices.value.orEmpty().indexOfFirst { it.connectableDevice.friendlyName == name }
            if (at >= 0) { screen.binding.devicesList.scrollToPosition(at); driver.pump(40) }
            at >= 0 && driver.findText(screen.window.decorView, name) != null
        }
        driver.clickText(screen.window.decorView, name)
        // Runs after the tap and before the connected dialog is awaited, so a pairing step such as
        // the Android TV PIN can be answered on the connect screen.
        waitAllowed(screen)
        driver.waitFor("connected to $name") { driver.dialog<DeviceConnectedDialogFragment>(screen) != null }
        // Closing the connect screen and pumping 200 ms brings the main screen back to the front
        // before the caller opens a tab.
        screen.finish()
        driver.pump(200)
        return main
    }

    /** Taps the bottom bar's tab at [index] (Cast, Remote, Channel, Setting). */
    private fun openTab(main: MainActivity, index: Int) {
        val tabs = (main.binding.bottomBar.binding as ItemListBinding).recyclerView
        var item: View? = tabs.getChildAt(index)
        // The tab's click listener may sit on a nested child, so this walks down the first child
        // of each level until a view with a listener is found; with none found the tab's own item
        // is clicked.
        while (item != null && !item.hasOnClickListeners()) item = (item as? ViewGroup)?.getChildAt(0)
        (item ?: tabs.getChildAt(index)).performClick()
        driver.pump(300)
    }

    /**
     * Taps the page's button whose layout gives it [key], once it is on the screen. The screen is
     * drawn meanwhile, as the phone's display does, so that a pager's scroll moves on.
     */
    private fun tap(view: View, key: String) {
        val buttons = ArrayList<RemoteButtonView>()
        // Walks the whole tree but stops at a RemoteButtonView, so its inner views are not
        // searched.
        fun collect(v: View) { if (v is RemoteButtonView) buttons.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(view)
        // One bitmap the size of the root view is reused for every draw while waiting.
        val frame = Canvas(Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888))
        var button: RemoteButtonView? = null
        // Each poll draws the whole window, which lets a pager's scroll animation advance, then
        // takes the first button with the exact text that is at least partly on screen.
        driver.waitFor("$key on the screen") { view.rootView.draw(frame); button = buttons.firstOrNull { it.text == key && it.getGlobalVisibleRect(Rect()) }; button != null }
        // The click goes to the button's root container from its layout binding, not to the
        // RemoteButtonView itself.
        button!!.layoutBinding.rootContainer.performClick()
        driver.pump(100)
    }

    /** A finger's tap on the screen (or the given [actions]), at the middle of the shown key that reads [word]. */
    private fun touch(main: MainActivity, word: String, actions: List<Int> = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Matching by content description lets icon keys with no visible text be found, for
        // example "Up" or "OK" on the LG pad.
        val found = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        val key = found.first { it.getGlobalVisibleRect(Rect()) }
        val at = IntArray(2).also { key.getLocationInWindow(it) }
        actions.forEach {
            // Each action is sent at the middle of the key in window coordinates: a 80 by 60 key
            // at (100, 400) gets its events at (140, 430). Down time and event time are both 0, so
            // a DOWN followed by a CANCEL never looks like a held key.
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + key.width / 2f, at[1] + key.height / 2f, 0))
        }
        driver.pump(100)
    }

    /**
     * Only a resumed fragment counts, so a remote page that was replaced or paused is not
     * returned.
     */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T? = find(main.supportFragmentManager, T::class.java)

    /** Opens the Remote tab and waits for the connected TV's own remote page. */
    private inline fun <reified T : Fragment> remoteOf(main: MainActivity): T {
        openTab(main, 1)
        // The page's class name is used in the wait's message, so a timeout names the brand page
        // that never appeared.
        driver.waitFor("the ${T::class.java.simpleName}") { shown<T>(main) != null }
        return shown<T>(main)!!
    }

    private fun <T> find(manager: FragmentManager, type: Class<T>): T? {
        // Depth-first: each fragment is checked before its own children, and the first resumed
        // match in that order wins.
        for (f in manager.fragments) {
            if (type.isInstance(f) && f.isResumed) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private fun samsungTv(host: String, name: String): WebSocketStandIn {
        describedTv(host, name, "Samsung Electronics", "urn:schemas-upnp-org:device:MediaRenderer:1")
        // The TV's socket listens on 8002 over TLS with a self-signed certificate; as soon as the
        // app opens it, the server sends the connect event carrying its token.
        return WebSocketStandIn(host, 8002, selfSignedTls("samsung")).closed().apply {
            onOpen = { it.send(SamsungEvents.connect("token-r")) }
        }
    }

    /**
     * Keeps only the text frames whose method is ms.remote.control and returns their params, so
     * other traffic on the socket does not count as a key.
     */
    private fun remoteControls(tv: WebSocketStandIn) = tv.texts.map { JSONObject(it) }
        .filter { it.optString("method") == "ms.remote.control" }.map { it.getJSONObject("params") }

    @Test
    fun samsungKeysAndTypedTextReachTheTv() {
        buyWeekly()
        val tv = samsungTv("127.0.0.30", "Living Samsung")
        val main = connect("Living Samsung")
        val remote = remoteOf<SamsungRemoteFragment>(main)

        // One key is tapped on the screen and one is called directly, so both the layout's button
        // and onClick are checked, and the expected order is the order of the two calls.
        tap(remote.requireView(), "HOME")
        remote.onClick(RemoteKey.VOLUME_UP)
        driver.waitFor("two keys") { remoteControls(tv).size >= 2 }
        assertEquals(listOf("KEY_HOME", "KEY_VOLUP"), remoteControls(tv).map { it.getString("DataOfCmd") })

        // The keyboard key opens the text dialog; what is typed goes to the TV as Base64.
        remote.onClick(RemoteKey.KEYBOARD)
        driver.waitFor("the keyboard") { driver.dialog<KeyboardDialogFragment>(main) != null }
        driver.dialog<KeyboardDialogFragment>(main)!!.binding.etInput.setText("hi")
        driver.waitFor("the typed text") { remoteControls(tv).any { it.optString("TypeOfRemote") == "SendInputString" } }
        val typed = remoteControls(tv).last { it.optString("TypeOfRemote") == "SendInputString" }
        assertEquals("aGk=", typed.getString("Cmd"))
    }

    @Test
    fun androidTvKeysGoOverTheRemoteChannel() = homeKeyReachesAndroidTv("127.0.0.35", "Attic TV", firstVersion = false)

    @Test
    fun firstVersionAndroidTvKeysGoOverItsFramedChannel() = homeKeyReachesAndroidTv("127.0.0.114", "Old TV", firstVersion = true)

    /** Pairs with the shown PIN, opens the Remote tab and presses Home: a key down then a key up reach the TV. */
    private fun homeKeyReachesAndroidTv(host: String, name: String, firstVersion: Boolean) {
        buyWeekly()
        // The mDNS address is set before the TV announces itself, so discovery looks for it on
        // this host; tearDown resets it to null.
        DiscoveryManager.mdnsAddress = host
        val tv = AndroidTvStandIn(host, name, firstVersion = firstVersion).closed().announce()
        val main = connect(name) { screen ->
            driver.waitFor("the PIN dialog") { driver.dialog<PinCodeDialogFragment>(screen) != null }
            val dialog = driver.dialog<PinCodeDialogFragment>(screen)!!
            // The code the TV shows for pairing is typed into the PIN dialog, and tapping the
            // message view confirms it.
            dialog.binding.pinInput.setText(tv.pairing.shownCode())
            dialog.binding.messageView.performClick()
        }
        remoteOf<AndroidRemoteFragment>(main).onClick(RemoteKey.HOME)
        driver.waitFor("the home key") { tv.keys.size >= 2 }
        // A single Home press arrives as two entries with the same key code, its down and its up,
        // for both the framed and the newer channel.
        assertEquals(listOf(AndroidKeyCode.KEYCODE_HOME.number, AndroidKeyCode.KEYCODE_HOME.number), tv.keys)
    }

    @Test
    fun rokuKeysGoOverEcp() {
        buyWeekly()
        val roku = describedTv("127.0.0.31", "Hall Roku", "Roku", "roku:ecp")
        val main = connect("Hall Roku")
        val remote = remoteOf<RokuRemoteFragment>(main)
        remote.onClick(RemoteKey.HOME)
        remote.onClick(RemoteKey.VOLUME_UP)
        remote.onClick(RemoteKey.INFO)
        // Waits for at least three keypress requests before comparing, so the set check cannot
        // pass on a partial list.
        driver.waitFor("three key presses") { roku.requests.count { it.startsWith("POST /keypress/") } >= 3 }
        // Each key is its own request, sent off the main thread: they may arrive in any order.
        assertEquals(setOf("POST /keypress/Home", "POST /keypress/VolumeUp", "POST /keypress/Info"),
            roku.requests.filter { it.startsWith("POST /keypress/") }.toSet())
    }

    @Test
    fun aFreeUsersKeyAsksForPremiumAndSendsNothing() {
        val tv = samsungTv("127.0.0.32", "Free Samsung")
        val main = connect("Free Samsung")
        // Without buyWeekly the user is free, so this key opens the premium offer instead of
        // reaching the TV.
        remoteOf<SamsungRemoteFragment>(main).onClick(RemoteKey.HOME)
        driver.waitFor("the premium offer") { driver.dialog<PremiumDialogFragment>(main) != null }
        // "Later": the offer closes unbought, and the key stays on the phone.
        val offer = driver.dialog<PremiumDialogFragment>(main)!!
        offer.binding.bannerLayout.tvTerm.performClick()
        driver.pump(500)
        // The offer fragment has been removed, not just hidden, and no control frame reached the
        // socket.
        assertTrue(!offer.isAdded)
        assertTrue(remoteControls(tv).isEmpty())
    }

    /** A Sony TV on port 80 that takes the phone at once; [app] answers its JSON-RPC app calls, [ircc] its keys. */
    private fun sonyTv(host: String, name: String, ircc: (String) -> Pair<Int, String> = { 200 to "" }): HttpStandIn =
        describedTv(host, name, "Sony Corporation", "urn:schemas-upnp-org:device:MediaRenderer:1", 80)
            .route("/sony/accessControl") { ex, _ ->
                ex.responseHeaders.add("Set-Cookie", "auth=sony-2")
                // The access-control call answers with a cookie, which lets the TV accept the
                // phone without a PIN step.
                200 to "{\"result\":[],\"id\":2}"
            }
            .route("/sony/ircc") { _, body -> ircc(body) }

    @Test
    fun channelTabListsTheTvsAppsAndATapLaunchesOne() {
        val launched = ArrayList<String>()
        // Handles the two JSON-RPC methods the Channel tab needs; setActiveApp records the uri of
        // its first param, and any other method gets a 404.
        val sony = sonyTv("127.0.0.33", "Den Bravia").route("/sony/appControl") { _, body ->
            val call = JSONObject(body)
            when (call.getString("method")) {
                "getApplicationList" -> 200 to "{\"result\":[[{\"title\":\"Netflix\",\"uri\":\"com.sony.dtv.netflix\",\"icon\":\"\"}," +
                    "{\"title\":\"Weather\",\"uri\":\"com.sony.dtv.weather\",\"icon\":\"\"}]],\"id\":60}"
                "setActiveApp" -> { launched.add(call.getJSONArray("params").getJSONObject(0).getString("uri")); 200 to "{\"result\":[],\"id\":601}" }
                else -> 404 to ""
            }
        }
        val main = connect("Den Bravia")
        openTab(main, 2)
        // Waiting for the list's second app, not the first, makes sure both rows are drawn before
        // Netflix is tapped.
        driver.waitFor("the TV's apps") { driver.findText(main.window.decorView, "Weather") != null }
        driver.clickText(main.window.decorView, "Netflix")
        driver.waitFor("the launch") { launched.isNotEmpty() }
        assertEquals(listOf("com.sony.dtv.netflix"), launched)
        assertTrue(sony.requests.contains("POST /sony/appControl"))
    }

    @Test
    fun aKeyTheTvRefusesShowsItsAnswer() {
        buyWeekly()
        val keys = ArrayList<String>()
        // Every key body is recorded and answered with a 401; the TV's answer text is what the
        // toast must show.
        sonyTv("127.0.0.34", "Guest Bravia") { body -> keys.add(body); 401 to "Key not accepted" }
        val main = connect("Guest Bravia")
        remoteOf<SonyRemoteFragment>(main).onClick(RemoteKey.HOME)
        driver.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Key not accepted" }
        // single() also checks that exactly one key request was sent for one press.
        assertTrue(keys.single().contains("<IRCCCode>"))
    }

    @Test
    fun sonyMuteKeyMutesTheTv() {
        buyWeekly()
        val calls = ArrayList<String>()
        // The audio service answers every call with an empty result; the mute key must ask for
        // status true.
        sonyTv("127.0.0.36", "Spare Bravia").route("/sony/audio") { _, body -> calls.add(body); 200 to "{\"result\":[],\"id\":601}" }
        val main = connect("Spare Bravia")
        remoteOf<SonyRemoteFragment>(main).onClick(RemoteKey.MUTE)
        driver.waitFor("the mute call") { calls.isNotEmpty() }
        val call = JSONObject(calls.single())
        assertEquals("setAudioMute", call.getString("method"))
        assertEquals(true, call.getJSONArray("params").getJSONObject(0).getBoolean("status"))
    }

    /** An LG webOS TV on [host], listening on the run's webOS port. */
    private fun lgTv(host: String, name: String): WebOsStandIn {
        describedTv(host, name, "LG Electronics", "urn:lge-com:service:webos-second-screen:1")
        // The first lgTv of the run takes a free port by opening and closing a ServerSocket on
        // port 0, and saves it as the property, so every later lgTv in the same JVM reuses that
        // port.
        val port = Integer.getInteger("connectsdk.webos.port")
            ?: java.net.ServerSocket(0).use { it.localPort }.also { System.setProperty("connectsdk.webos.port", "$it") }
        return WebOsStandIn(host, port).closed()
    }

    private fun WebOsStandIn.uris() = requests.map { it.optString("uri") }

    @Test
    fun lgKeysGoOverThePointerSocketAndWebOsRequests() {
        buyWeekly()
        val tv = lgTv("127.0.0.110", "Study LG")
        val main = connect("Study LG")
        val remote = remoteOf<LGRemoteFragment>(main)
        // Arrows, OK, back and home go over the one pointer socket the TV names, in order.
        listOf(RemoteKey.HOME, RemoteKey.UP, RemoteKey.OK, RemoteKey.BACK).forEach { remote.onClick(it) }
        driver.waitFor("four buttons") { tv.pointer.size >= 4 }
        // OK is sent as ENTER; each button travels as a two-line frame ending in a blank line, in
        // the order pressed.
        assertEquals(listOf("HOME", "UP", "ENTER", "BACK").map { "type:button\nname:$it\n\n" }, tv.pointer)
        // The pointer socket is asked for only once for all four keys.
        assertEquals(1, tv.uris().count { it.endsWith("getPointerInputSocket") })
        // Volume and typed text are webOS requests.
        remote.onClick(RemoteKey.VOLUME_UP)
        remote.onClick(RemoteKey.KEYBOARD)
        driver.waitFor("the keyboard") { driver.dialog<KeyboardDialogFragment>(main) != null }
        driver.dialog<KeyboardDialogFragment>(main)!!.binding.etInput.setText("hi")
        driver.waitFor("the typed text") { tv.uris().contains("ssap://com.webos.service.ime/insertText") }
        assertTrue(tv.uris().contains("ssap://audio/setVolume"))
    }

    @Test
    fun lgKeyboardSendsOnlyWhatChanged() {
        buyWeekly()
        val tv = lgTv("127.0.0.118", "Guest LG")
        val main = connect("Guest LG")
        remoteOf<LGRemoteFragment>(main).onClick(RemoteKey.KEYBOARD)
        driver.waitFor("the keyboard") { driver.dialog<KeyboardDialogFragment>(main) != null }
        val input = driver.dialog<KeyboardDialogFragment>(main)!!.binding.etInput
        val insert = "ssap://com.webos.service.ime/insertText"
        val delete = "ssap://com.webos.service.ime/deleteCharacters"
        // Typed, then a word pasted after it, then the field emptied.
        input.setText("hi")
        driver.waitFor("the typed text") { tv.uris().count { it == insert } >= 1 }
        input.setText("hi you")
        driver.waitFor("the pasted text") { tv.uris().count { it == insert } >= 2 }
        input.setText("")
        // Emptying "hi you" needs one delete per character: six.
        driver.waitFor("the deletes") { tv.uris().count { it == delete } >= 6 }
        driver.pump(500)
        // The second insert holds only " you", the part added after the "hi" already sent, not the
        // whole field.
        assertEquals(listOf("hi", " you"), tv.requests.filter { it.optString("uri") == insert }.map { it.getJSONObject("payload").getString("text") })
        assertEquals(6, tv.uris().count { it == delete })
    }

    @Test
    fun lgPadKeysAndChannelRowsSendWhatTheySay() {
        buyWeekly()
        val tv = lgTv("127.0.0.115", "Nook LG")
        val main = connect("Nook LG")
        remoteOf<LGRemoteFragment>(main)
        // These are finger touches at each pad key's middle, found by content description, rather
        // than direct onClick calls.
        listOf("Up", "Left", "OK", "Right", "Down").forEach { touch(main, it) }
        driver.waitFor("five pad keys") { tv.pointer.size >= 5 }
        assertEquals(listOf("UP", "LEFT", "ENTER", "RIGHT", "DOWN").map { "type:button\nname:$it\n\n" }, tv.pointer)
        driver.clickText(main.window.decorView, "Channel Up")
        driver.waitFor("the channel key") { tv.uris().any { it.startsWith("ssap://tv/channel") } }
        // Exactly one channel request is sent, and it is channelUp.
        assertEquals(listOf("ssap://tv/channelUp"), tv.uris().filter { it.startsWith("ssap://tv/channel") })
    }

    @Test
    fun lgPlayKeyPausesThenPlays() {
        buyWeekly()
        val tv = lgTv("127.0.0.117", "Porch LG")
        val main = connect("Porch LG")
        val remote = remoteOf<LGRemoteFragment>(main)
        remote.onClick(RemoteKey.PLAY)
        remote.onClick(RemoteKey.PLAY)
        driver.waitFor("two media keys") { tv.pointer.size >= 2 }
        // The first PLAY press sends PAUSE and the second sends PLAY.
        assertEquals(listOf("PAUSE", "PLAY").map { "type:button\nname:$it\n\n" }, tv.pointer)
    }

    @Test
    fun lgPadPressTheScreenCancelsSendsNothing() {
        buyWeekly()
        val tv = lgTv("127.0.0.119", "Cellar LG")
        val main = connect("Cellar LG")
        remoteOf<LGRemoteFragment>(main)
        // The press is taken back by the screen (as a swipe of the pager does) before the hold
        // would repeat the key.
        touch(main, "Up", listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL))
        // The pump gives the cancelled press time in which a held key would have repeated; nothing
        // may be sent.
        driver.pump(1000)
        touch(main, "Down")
        driver.waitFor("the down key") { tv.pointer.isNotEmpty() }
        assertEquals(listOf("type:button\nname:DOWN\n\n"), tv.pointer)
    }

    @Test
    fun lgNumberIconShowsTheNumberPad() {
        buyWeekly()
        val tv = lgTv("127.0.0.116", "Attic LG")
        val main = connect("Attic LG")
        val remote = remoteOf<LGRemoteFragment>(main)
        // The number icon swaps in the number pad, whose "1" key is then found by tap().
        remote.requireView().findViewById<View>(R.id.ivNumber).performClick()
        tap(remote.requireView(), "1")
        driver.waitFor("the number key") { tv.pointer.isNotEmpty() }
        assertEquals(listOf("type:button\nname:1\n\n"), tv.pointer)
    }

    @Test
    fun lgChannelTabListsTheTvsAppsAndATapLaunchesOne() {
        val tv = lgTv("127.0.0.111", "Loft LG")
        // The preset answer for listApps is what the Channel tab shows; the launch request must
        // carry the tapped app's id.
        tv.answers["ssap://com.webos.applicationManager/listApps"] = JSONObject("{\"apps\":[{\"id\":\"netflix\",\"title\":\"Netflix\"}," +
            "{\"id\":\"com.webos.app.browser\",\"title\":\"Web Browser\"}]}")
        val main = connect("Loft LG")
        openTab(main, 2)
        driver.waitFor("the TV's apps") { driver.findText(main.window.decorView, "Web Browser") != null }
        driver.clickText(main.window.decorView, "Netflix")
        driver.waitFor("the launch") { tv.uris().contains("ssap://system.launcher/launch") }
        assertEquals("netflix", tv.requests.last { it.optString("uri") == "ssap://system.launcher/launch" }.getJSONObject("payload").getString("id"))
    }

    @Test
    fun rokuChannelTabListsTheTvsAppsAndATapLaunchesOne() {
        val roku = describedTv("127.0.0.113", "Porch Roku", "Roku", "roku:ecp")
            .route("/query/apps") { _, _ -> 200 to "<apps><app id=\"12\">Netflix</app><app id=\"837\">YouTube</app></apps>" }
            .route("/launch/837") { _, _ -> 200 to "" }
        val main = connect("Porch Roku")
        openTab(main, 2)
        driver.waitFor("the TV's apps") { driver.findText(main.window.decorView, "Netflix") != null }
        driver.clickText(main.window.decorView, "YouTube")
        driver.waitFor("the launch") { roku.requests.contains("POST /launch/837") }
    }

    @Test
    fun samsungChannelTabListsTheDefaultAppsOnceConnectedAndATapLaunchesOne() {
        samsungTv("127.0.0.112", "Hall Samsung")
        // A second server on the same host, port 8001, takes the launch; the app list itself comes
        // from the app, since this TV is never asked for one.
        val apps = HttpStandIn("127.0.0.112", 8001).closed().route("/api/v2/applications/111299001912") { _, _ -> 200 to "{}" }
        val main = connect("Hall Samsung")
        openTab(main, 2)
        driver.waitFor("the default apps") { driver.findText(main.window.decorView, "YouTube") != null }
        driver.clickText(main.window.decorView, "YouTube")
        driver.waitFor("the launch") { apps.requests.contains("POST /api/v2/applications/111299001912") }
    }
}
