package com.syleto.tvcast.ui.browser

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding
import app.databinding.YoutubeVideoItemBinding
import app.media4.MediaAdapter
import com.connectsdk.discovery.DiscoveryManager
import com.syleto.browser.activity.BrowserActivity
import com.syleto.browser.fragment.BrowserFragment
import com.syleto.browser.model.YoutubeVideo
import com.syleto.tvcast.AppDriver
import com.syleto.tvcast.ui.browser.activity.CastBrowserActivity
import com.syleto.tvcast.ui.browser.activity.YoutubeBrowserActivity
import com.syleto.tvcast.ui.browser.fragment.MediaDialogFragment
import com.syleto.tvcast.ui.browser.fragment.MediaPreviewDialogFragment
import com.syleto.tvcast.ui.browser.fragment.VideoQualityBottomSheet
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity
import com.syleto.tvcast.ui.main.fragment.DeviceConnectedDialogFragment
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import k3.d_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import remote.connection.RemoteConnectionManager
import tv.standin.HttpStandIn
import tv.standin.DlnaRendererStandIn
import tv.standin.SsdpStandIn
import java.net.URL

/**
 * From the app's start, on a TV connected from the Cast tab (a DLNA renderer stand-in):
 * a web page's video found by the browser and cast, a YouTube watch page's stream cast from the
 * YouTube tab and from a link typed in the Cast tab. Pages come from a loopback host; Robolectric's
 * WebView loads nothing, so the test plays the loading page to the tab's own WebView client.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class BrowserCastJobTest {
    private val closing = ArrayList<AutoCloseable>()
    private val ssdp = SsdpStandIn().also { closing.add(it) }
    // One port for every test: discovery (a singleton) keeps the TV it found first.
    private val tv = DlnaRendererStandIn("127.0.0.50", "Hall TV", port = 49_150).also { closing.add(it) }
    /**
     * The web host has its own loopback address, apart from the TV's 127.0.0.50.
     */
    private val web = HttpStandIn("127.0.0.51").also { closing.add(it) }
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        DiscoveryManager.ssdpTarget = ssdp.target
        ssdp.add("urn:schemas-upnp-org:device:MediaRenderer:1", "${tv.http.base}/description.xml")
        // The watch pages the app reads come from the loopback host.
        d_2.watchHost = web.base.removePrefix("http://")
        // Built last because AppDriver stops the discovery singleton, so the app's start runs
        // discovery again with the target set above.
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        // RemoteConnectionManager is reached through getInstance, so its connection is dropped
        // here before the activities are destroyed.
        RemoteConnectionManager.getInstance().disconnect()
        driver.destroyAll()
        DiscoveryManager.getInstance().stop()
        // Clearing watchHost leaves it unset for the tests that follow.
        d_2.watchHost = null
        closing.reversed().forEach { runCatching { it.close() } }
    }

    /** Main screen → connect button → the TV tapped and connected → back on the Cast tab. */
    private fun connectedCastTab(): MainActivity {
        val main = driver.startMain()
        val cast = main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first()
        cast.binding.connectButton.performClick()
        val screen = driver.waitForStarted() as ConnectDeviceActivity
        // The TV's name gets up to 30 s to appear in the list, since it shows only once discovery
        // finds it.
        driver.waitFor("the TV listed", 30_000) { driver.findText(screen.window.decorView, "Hall TV") != null }
        driver.clickText(screen.window.decorView, "Hall TV")
        driver.waitFor("connected") { driver.dialog<DeviceConnectedDialogFragment>(screen) != null }
        // Finishing the connect screen and pumping hands control back to MainActivity, which the
        // callers drive next.
        screen.finish()
        driver.pump(200)
        return main
    }

    private fun castTab(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first()

    private fun openTile(main: MainActivity, name: String): BrowserActivity {
        driver.clickText(main.window.decorView, name)
        val browser = driver.waitForStarted() as BrowserActivity
        // The first tab's fragment must be bound before the helpers touch its views.
        driver.waitFor("the first tab") { (browser.fragments.first().fragment as BrowserFragment).isBound() }
        return browser
    }

    /** Home opens the address bar; the address is typed and searched. */
    private fun typeAddress(browser: BrowserActivity, address: String): BrowserFragment {
        val tab = browser.fragments.first().fragment as BrowserFragment
        browser.binding.menuView.typedBinding.button4.performClick()
        val field = tab.binding.toolbar.searchBar.typedBinding.tvSearch
        field.setText(address)
        // Sending IME_ACTION_SEARCH stands for the keyboard's search key, which submits the typed
        // address.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.pump(100)
        return tab
    }

    /** What the loading page does: its start, a load of the page and of each resource its HTML names, its finish. */
    private fun loadPage(tab: BrowserFragment) {
        val view = tab.binding.webView
        // Robolectric's WebView keeps the URL it was asked to load, and this replay uses that URL
        // as the page.
        val page = view.url!!
        val client = shadowOf(view).webViewClient
        client.onPageStarted(view, page, null)
        client.onLoadResource(view, page)
        // Only pages on the web host are fetched. Any other address, such as the YouTube one,
        // yields no HTML, so only the page itself is reported as a resource.
        val html = if (page.startsWith(web.base)) URL(page).readText() else ""
        Regex("src=\"([^\"]+)\"").findAll(html).forEach { client.onLoadResource(view, URL(URL(page), it.groupValues[1]).toString()) }
        client.onPageFinished(view, page)
        driver.pump(100)
    }

    /** A watch page whose player data lists a 360p and a 720p stream. */
    private fun watchPage(streams: Boolean): String {
        // The formats are two MP4 entries at heights 360 and 720. The tests choose them by the
        // labels 360p and 720p and expect the matching stream URL to be cast.
        val formats = if (!streams) "" else
            "\"streamingData\":{\"formats\":[" +
                "{\"itag\":18,\"url\":\"${web.base}/stream/360.mp4\",\"mimeType\":\"video/mp4; codecs=\\\"avc1\\\"\",\"height\":360,\"bitrate\":500000}," +
                "{\"itag\":22,\"url\":\"${web.base}/stream/720.mp4\",\"mimeType\":\"video/mp4; codecs=\\\"avc1\\\"\",\"height\":720,\"bitrate\":1500000}]},"
        return "<html><script>var ytInitialPlayerResponse = {$formats" +
            "\"videoDetails\":{\"videoId\":\"abc123\",\"title\":\"Stand-in clip\",\"lengthSeconds\":\"60\"}};</script></html>"
    }

    /** Taps the quality sheet's row for [quality]. */
    private fun chooseQuality(sheet: VideoQualityBottomSheet, quality: String) {
        val list = sheet.binding.list
        // The pump lets the list lay out its rows before a view holder is looked up.
        driver.pump(100)
        // A missing label gives -1 here; no view holder is then found, and the !! fails the test.
        val at = (list.adapter as MediaAdapter).items.indexOfFirst { (it as YoutubeVideo).quality == quality }
        DataBindingUtil.getBinding<YoutubeVideoItemBinding>(list.findViewHolderForAdapterPosition(at)!!.itemView)!!
            .checkContainer.performClick()
    }

    private fun castOn(expected: String) {
        assertTrue(driver.waitForStarted() is PlayVideoActivity)
        driver.waitFor("the TV told to play") { tv.played.isNotEmpty() }
        // Exactly one URL was played, and it is the expected one.
        assertEquals(listOf(expected), tv.played)
    }

    @Test
    fun aPagesVideoIsFoundChosenAndCast() {
        web.serve("/show.html", "text/html",
            "<html><body><video src=\"/media/clip.mp4\"></video><img src=\"/media/poster.png\"></body></html>")
        // The bodies are not real media; the test checks only the counts shown and the URL cast.
        web.serve("/media/clip.mp4", "video/mp4", "not really a video")
        web.serve("/media/poster.png", "image/png", "not really an image")
        val main = connectedCastTab()
        val browser = openTile(main, "Web") as CastBrowserActivity
        loadPage(typeAddress(browser, "${web.base}/show.html"))
        driver.waitFor("the page's video") { browser.mediaSourceHolder.videos.isNotEmpty() }

        // The playlist button lists what the page gave, by type.
        browser.binding.menuView.typedBinding.button2.performClick()
        driver.waitFor("the media types") { driver.dialog<MediaDialogFragment>(browser) != null }
        val types = driver.dialog<MediaDialogFragment>(browser)!!
        // One video comes from the video tag and one image from the img tag; there is no audio.
        assertEquals("1", types.binding.videoCountText.text.toString())
        assertEquals("1", types.binding.imageCountText.text.toString())
        assertEquals("0", types.binding.audioCountText.text.toString())
        types.binding.videoIcon.performClick()
        driver.waitFor("the video list") { driver.dialog<MediaPreviewDialogFragment>(browser) != null }
        val list: RecyclerView = driver.dialog<MediaPreviewDialogFragment>(browser)!!.binding.rvPreview
        driver.pump(100)
        // Taps the first row, the only video found.
        DataBindingUtil.getBinding<CardBinding>(list.getChildAt(0))!!.subtitleView.performClick()

        // A free user is offered premium first, and plays on after "later".
        driver.waitFor("the premium offer") { driver.dialog<PremiumDialogFragment>(browser) != null }
        driver.dialog<PremiumDialogFragment>(browser)!!.binding.bannerLayout.tvTerm.performClick()
        castOn("${web.base}/media/clip.mp4")
    }

    @Test
    fun aPageWithoutMediaOffersNothing() {
        web.serve("/plain.html", "text/html", "<html><body><script src=\"/app.js\"></script><img src=\"/data.json\"></body></html>")
        web.serve("/data.json", "application/json", "{}")
        val main = connectedCastTab()
        val browser = openTile(main, "Web") as CastBrowserActivity
        loadPage(typeAddress(browser, "${web.base}/plain.html"))
        driver.pump(500)
        // With no media found, the playlist icon stays disabled.
        assertTrue(!browser.binding.menuView.typedBinding.ivPlaylist.isEnabled)

        browser.binding.menuView.typedBinding.button2.performClick()
        driver.waitFor("the media types") { driver.dialog<MediaDialogFragment>(browser) != null }
        val types = driver.dialog<MediaDialogFragment>(browser)!!
        assertEquals("0", types.binding.videoCountText.text.toString())
        types.binding.videoIcon.performClick()
        // The pump gives the toast time to show, and no preview list opens.
        driver.pump(700)
        assertEquals("There is no media found", ShadowToast.getTextOfLatestToast())
        assertNull(driver.dialog<MediaPreviewDialogFragment>(browser))
    }

    @Test
    fun aYoutubeWatchPagesStreamIsChosenAndCast() {
        web.serve("/watch", "text/html", watchPage(streams = true))
        val main = connectedCastTab()
        val browser = openTile(main, "Youtube") as YoutubeBrowserActivity
        // The user follows a video on the YouTube page: the page itself moves to it.
        val tab = browser.fragments.first().fragment as BrowserFragment
        // loadPage does not fetch the YouTube address; the /watch request asserted below comes
        // from the app, through the watchHost set in setUp.
        tab.binding.webView.loadUrl("https://m.youtube.com/watch?v=abc123")
        loadPage(tab)
        driver.waitFor("the quality sheet") { driver.dialog<VideoQualityBottomSheet>(browser) != null }
        assertTrue(web.requests.contains("GET /watch"))
        chooseQuality(driver.dialog<VideoQualityBottomSheet>(browser)!!, "720p")
        castOn("${web.base}/stream/720.mp4")
    }

    @Test
    fun aTypedWatchLinkOffersItsStreamsAndCastsTheChosenOne() {
        web.serve("/watch", "text/html", watchPage(streams = true))
        val main = connectedCastTab()
        val cast = castTab(main)
        cast.binding.playbackInput.setText("https://www.youtube.com/watch?v=abc123")
        cast.binding.castText.performClick()
        driver.waitFor("the quality sheet") { driver.dialog<VideoQualityBottomSheet>(main) != null }
        // By the time the sheet shows, no waiting dialog is left on the main screen.
        assertNull(driver.dialog<WaitingDialogFragment>(main))
        chooseQuality(driver.dialog<VideoQualityBottomSheet>(main)!!, "360p")
        castOn("${web.base}/stream/360.mp4")
    }

    @Test
    fun aTypedLinkWithoutStreamsEndsTheWaitWithTheMessage() {
        web.serve("/watch", "text/html", "<html>This video is unavailable</html>")
        val main = connectedCastTab()
        val cast = castTab(main)
        // A youtu.be short link also leads to a /watch request, which is asserted below.
        cast.binding.playbackInput.setText("https://youtu.be/abc123")
        cast.binding.castText.performClick()
        driver.waitFor("the waiting dialog") { driver.dialog<WaitingDialogFragment>(main) != null }
        // The dialog must first appear and then go away, so the test sees the wait end rather than
        // never start.
        driver.waitFor("the wait to end") { driver.dialog<WaitingDialogFragment>(main) == null }
        assertTrue(web.requests.contains("GET /watch"))
        assertEquals("There is no media found", ShadowToast.getTextOfLatestToast())
        assertNull(driver.dialog<VideoQualityBottomSheet>(main))
        assertTrue(tv.played.isEmpty())
    }

    @Test
    fun forwardAfterBackOnATypedAddressGoesToTheNextPage() {
        val browser = openTile(driver.startMain(), "Web")
        val tab = browser.fragments.first().fragment as BrowserFragment
        // The address is typed straight into the bar, without Home first.
        val field = tab.binding.toolbar.searchBar.typedBinding.tvSearch
        field.setText("${web.base}/one.html")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.pump(100)
        // The page's link is followed, then Back and Forward are tapped.
        shadowOf(tab.binding.webView).pushEntryToHistory("${web.base}/one.html")
        shadowOf(tab.binding.webView).pushEntryToHistory("${web.base}/two.html")
        browser.binding.menuView.typedBinding.button1.performClick()
        assertEquals("${web.base}/one.html", tab.binding.webView.url)
        browser.binding.menuView.typedBinding.button0.performClick()
        assertEquals("${web.base}/two.html", tab.binding.webView.url)
        // The refresh container is still visible after the forward step.
        assertEquals(View.VISIBLE, tab.binding.swipeRefreshView.visibility)
    }

    @Test
    fun aDownloadNoAppCanOpenLeavesTheBrowserOpen() {
        val browser = openTile(driver.startMain(), "Web")
        val tab = typeAddress(browser, "${web.base}/files.html")
        // With checkActivities on, Robolectric throws when an intent resolves to no activity,
        // which is the case for a download no app can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // A 4-byte octet-stream download from the web host starts through the WebView's download
        // listener.
        shadowOf(tab.binding.webView).downloadListener
            .onDownloadStart("${web.base}/files/data.bin", "", "attachment", "application/octet-stream", 4L)
        driver.pump(100)
        assertTrue(!browser.isFinishing)
    }
}
