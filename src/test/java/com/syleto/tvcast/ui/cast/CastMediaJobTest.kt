/*
 * Drives the app end to end under Robolectric to cast phone media to a TV found over SSDP. Most
 * tests register a device with SsdpStandIn, list files through the MediaRows provider, connect
 * through the Cast tab, open a tile and tap a row. The player screen then asks for WebService,
 * which the test runs by hand, and the device's recorded fetches and actions are checked.
 * MediaRows.rows is static state shared across tests, and the tv and phone fields hold the
 * friendly name and Wi-Fi address that the helpers compare against. Helpers depend on order:
 * renderer before connectedMain, allowStorage and media before openTile, and runWebService before
 * readBy.
 */
package com.syleto.tvcast.ui.cast

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.net.wifi.WifiManager
import androidx.fragment.app.FragmentActivity
import com.connectsdk.discovery.DiscoveryManager
import com.syleto.tvcast.AppDriver
import com.syleto.tvcast.model.service.WebService
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.CastImageActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.main.activity.PlayAudioActivity
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity
import com.syleto.tvcast.ui.main.fragment.AllFileTabFragment
import com.syleto.tvcast.ui.main.fragment.DeviceConnectedDialogFragment
import java.io.File
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import remote.connection.RemoteConnectionManager
import tv.standin.DlnaRendererStandIn
import tv.standin.HttpStandIn
import tv.standin.RokuStandIn
import tv.standin.SsdpStandIn

/**
 * From the app's start: connected to a stand-in DLNA renderer, the user opens the
 * Cast tab's Images, Video or Music tile and taps a file that MediaStore lists; the phone's file
 * server (WebService, run as Android runs a started service) serves it and the TV reads it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class CastMediaJobTest {
    /**
     * Media files are written here, and the rule deletes them after each test.
     */
    @get:Rule val folder = TemporaryFolder()
    /**
     * Everything to close after the test; tearDown closes them in reverse order of adding, so
     * ssdp, added first, closes last.
     */
    private val closing = ArrayList<AutoCloseable>()
    /**
     * Built with the test instance, so each test has its own SsdpStandIn; its target is handed to
     * discovery in setUp.
     */
    private val ssdp = SsdpStandIn().also { closing.add(it) }
    /**
     * Each WebService that runWebService created, kept so tearDown can destroy it.
     */
    private val services = ArrayList<ServiceController<WebService>>()
    private lateinit var driver: AppDriver
    /**
     * Friendly name of the device the test connects to; connectedMain searches the device list for
     * it, so renderer or the test must set it first.
     */
    private var tv = ""
    /**
     * Address put in WifiInfo, and the host that readBy and the test using RokuStandIn expect in
     * the file URLs.
     */
    private var phone = PHONE

    /** MediaStore's provider over the rows a test adds (each a file it wrote); ordering and filters are left to the app. */
    class MediaRows : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply { rows.filter { it.first == uri.pathSegments[1] }.forEach { (_, row) -> addRow(projection!!.map { row[it] }) } }
        /**
         * The provider answers queries only: no type, no inserts, and zero rows changed on delete
         * or update.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Pairs of kind and column map, held in the companion so the provider instance
             * Robolectric builds sees what the test adds; being shared, it is cleared in setUp.
             */
            val rows = ArrayList<Pair<String, Map<String, Any?>>>()
        }
    }

    @Before
    fun setUp() {
        // Hands discovery this test's SsdpStandIn target before the driver and app are created.
        DiscoveryManager.ssdpTarget = ssdp.target
        driver = AppDriver()
        // Uses driver.app, so it must run after the driver is assigned.
        onWifi(PHONE)
        MediaRows.rows.clear()
        // Registers MediaRows under the authority media, the one MediaStore URIs use.
        Robolectric.buildContentProvider(MediaRows::class.java).create("media")
    }

    @After
    fun tearDown() {
        // Tear-down order is the connection, then activities, started services, discovery and last
        // the closables. Services and closables are wrapped in runCatching, so one failure does
        // not skip the rest.
        RemoteConnectionManager.getInstance().disconnect()
        driver.destroyAll()
        services.forEach { runCatching { it.destroy() } }
        DiscoveryManager.getInstance().stop()
        closing.reversed().forEach { runCatching { it.close() } }
    }

    /** The phone's Wi-Fi address: the file server binds it and the TV is handed it. */
    private fun onWifi(address: String) {
        // Stored so later URL checks expect this host.
        phone = address
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName(address))
        // The shadow WifiManager now reports this info, so the app reads the given address as the
        // phone's.
        shadowOf(driver.app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
    }

    /**
     * Grants the media read permissions for images, video and audio; the refused-permission test
     * does not call it.
     */
    private fun allowStorage() = shadowOf(driver.app).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

    /** Writes a file and lists it in MediaStore's [kind] collection ("images", "video", "audio"). */
    private fun media(kind: String, name: String): File {
        // Writes 3000 patterned bytes, so the byte comparisons check real content rather than an
        // empty file.
        val file = folder.newFile(name).apply { writeBytes(ByteArray(3000) { (it * 7 + name.length).toByte() }) }
        // _id is the row count plus one before adding, so rows get 1, 2, 3 in the order they are
        // written. _data is the absolute path, the same path the file server URL carries.
        MediaRows.rows.add(kind to mapOf("_id" to "${MediaRows.rows.size + 1}", "_data" to file.absolutePath,
            "title" to name, "bucket_display_name" to "Camera", "album" to "Album", "_size" to file.length(), "duration" to 100_000))
        return file
    }

    /** The test's TV, named after its own address (discovery keeps TVs from earlier tests). */
    private fun renderer(host: String, rendering: Boolean = true) = DlnaRendererStandIn(host, "TV $host", rendering).also {
        tv = "TV $host"
        closing.add(it)
        // Announces the device under the MediaRenderer type with its description URL.
        ssdp.add("urn:schemas-upnp-org:device:MediaRenderer:1", "${it.http.base}/description.xml")
    }

    /**
     * The Cast tab is the first CastFragment in the main screen's fragment manager.
     */
    private fun cast(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first()

    /** The main screen, connected to the TV through the Cast tab's connect button. */
    private fun connectedMain(): MainActivity {
        val main = driver.startMain()
        cast(main).binding.connectButton.performClick()
        // The connect button must have opened ConnectDeviceActivity; the cast fails otherwise.
        val screen = driver.waitForStarted() as ConnectDeviceActivity
        // Allows up to 30 s. The device must be in the view model and its row drawn; scrolling to
        // its index makes the RecyclerView bind that row so findText can find it.
        driver.waitFor("$tv listed", 30_000) {
            val at = screen.viewModel.devices.value.orEmpty().indexOfFirst { it.connectableDevice.friendlyName == tv }
            if (at >= 0) screen.binding.devicesList.scrollToPosition(at)
            at >= 0 && driver.findText(screen.window.decorView, tv) != null
        }
        driver.clickText(screen.window.decorView, tv)
        // The connection counts as made once DeviceConnectedDialogFragment shows on the picker.
        driver.waitFor("connected") { driver.dialog<DeviceConnectedDialogFragment>(screen) != null }
        // Closing the picker returns to main, and the pump lets that settle before the caller goes
        // on.
        screen.finish()
        driver.pump(200)
        return main
    }

    /**
     * Null until the list screen has attached its AllFileTabFragment, so callers wait on it.
     */
    private fun tab(screen: Activity) =
        (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AllFileTabFragment>().firstOrNull()

    /** Taps the Cast tab's tile (Images, Video, Music: the menu's first three); the list screen. */
    private fun tapTile(main: MainActivity, tile: String): Activity {
        // The tile's position in deviceList is Images 0, Video 1 and Music 2.
        val at = listOf("Images", "Video", "Music").indexOf(tile)
        cast(main).binding.deviceList.getChildAt(at).performClick()
        return driver.waitForStarted()
    }

    /** The list screen's All tab once it has loaded. */
    private fun openTile(main: MainActivity, tile: String): AllFileTabFragment {
        val screen = tapTile(main, tile)
        // Waits for loading to turn false, so the items reflect MediaRows before rows are tapped.
        driver.waitFor("the $tile tab loaded") { tab(screen)?.viewModel?.loading?.get() == false }
        return tab(screen)!!
    }

    /** Taps the list's row [at]; the player screen it opens. */
    private fun tapRow(tab: AllFileTabFragment, at: Int): Activity {
        // Waits until the RecyclerView has bound a view holder at that position, since clicking
        // needs its itemView.
        driver.waitFor("row $at") { tab.binding.recyclerView.findViewHolderForAdapterPosition(at) != null }
        tab.binding.recyclerView.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        return driver.waitForStarted()
    }

    /** Runs the file server the screen started, as Android runs a started service. */
    private fun runWebService() {
        // Robolectric only records startService, so the test waits for that record, takes the
        // intent and checks that it names WebService.
        driver.waitFor("the file server started") { shadowOf(driver.app).peekNextStartedService() != null }
        val intent = shadowOf(driver.app).nextStartedService
        assertEquals(WebService::class.java.name, intent.component!!.className)
        // Calls onCreate and then onStartCommand with flags 0 and startId 1 on a service built
        // from the screen's own intent.
        services.add(Robolectric.buildService(WebService::class.java, intent).create().startCommand(0, 1))
    }

    private fun readBy(tv: DlnaRendererStandIn, file: File, count: Int = 1) {
        driver.waitFor("the TV to read ${file.name}") { tv.fetched.size >= count }
        val (url, bytes) = tv.fetched[count - 1]
        assertEquals("http://$phone:8080${file.absolutePath}", url)
        assertArrayEquals(file.readBytes(), bytes)
    }

    /** A clip in the phone's videos, played from the Video tile on the connected TV, which reads it. */
    private fun playingClip(tv: DlnaRendererStandIn): PlayVideoActivity {
        allowStorage()
        val clip = media("video", "clip.mp4")
        val screen = tapRow(openTile(connectedMain(), "Video"), 0) as PlayVideoActivity
        runWebService()
        readBy(tv, clip)
        return screen
    }

    @Test
    fun photoIsShownOnTheTvAndNextCastsTheFollowingOne() {
        // Each test uses its own host, so a device that discovery kept from an earlier test is
        // never picked.
        val tv = renderer("127.0.0.40")
        allowStorage()
        val first = media("images", "beach.jpg")
        val second = media("images", "hills.jpg")
        val tab = openTile(connectedMain(), "Images")
        // Both image rows must be listed before the first is tapped.
        assertEquals(2, tab.viewModel.items.size)
        val screen = tapRow(tab, 0) as CastImageActivity
        runWebService()
        readBy(tv, first)
        // The TV must have been given the URI and then told to play, in that order.
        assertEquals(listOf("SetAVTransportURI", "Play"), tv.actions.take(2))

        // Next casts the second photo: the TV's second fetch must be hills.jpg, and the pager
        // moves to index 1.
        screen.binding.imageControl.getControlBinding().nextButton.performClick()
        readBy(tv, second, 2)
        assertEquals(1, screen.binding.viewPager.currentItem)
    }

    @Test
    fun videoPlaysOnTheTvAndPausesFromThePhone() {
        val tv = renderer("127.0.0.43")
        val screen = playingClip(tv)
        // The player has a media control only after the launch is handled, so the tap waits for
        // it; the play button must then send Pause.
        driver.waitFor("the launch handled") { screen.mediaControl != null }

        screen.getMediaControlView().getControlBinding().playButton.performClick()
        driver.waitFor("the pause") { "Pause" in tv.actions }
    }

    @Test
    fun songPlaysOnTheTvAndMuteAndVolumeReachIt() {
        val tv = renderer("127.0.0.44")
        allowStorage()
        val song = media("audio", "song.mp3")
        val screen = tapRow(openTile(connectedMain(), "Music"), 0) as PlayAudioActivity
        runWebService()
        readBy(tv, song)
        // The TV's volume has been read before mute is tapped.
        driver.waitFor("the TV's volume read") { "GetVolume" in tv.actions }

        val controls = screen.getMediaControlView().getControlBinding()
        controls.soundButton.performClick()
        driver.waitFor("muted") { tv.muted }
        // The user drags the volume bar to 55.
        shadowOf(controls.soundSeekBar).onSeekBarChangeListener.onProgressChanged(controls.soundSeekBar, 55, true)
        driver.waitFor("the volume set") { tv.volume == 55 }
    }

    @Test
    fun withNoTvConnectedTheFileAsksForADeviceFirst() {
        // No renderer is registered and main is started without connecting.
        allowStorage()
        media("video", "clip.mp4")
        val picker = tapRow(openTile(driver.startMain(), "Video"), 0)
        // Tapping a file with no TV connected opens the device picker with IS_PICK_DEVICE set.
        assertTrue(picker is ConnectDeviceActivity)
        assertTrue(picker.intent.getBooleanExtra("IS_PICK_DEVICE", false))
        // After a second, neither a player activity nor the file server has been started.
        driver.pump(1000)
        assertTrue(shadowOf(driver.app).peekNextStartedActivity() == null)
        assertTrue(shadowOf(driver.app).peekNextStartedService() == null)
    }

    @Test
    fun refusedStoragePermissionLeavesTheListEmptyAndSaysWhy() {
        // allowStorage is skipped on purpose, so opening the tile makes the screen request
        // permission.
        media("images", "beach.jpg")
        val main = driver.startMain()
        val screen = tapTile(main, "Images")
        // Robolectric records the screen's request instead of asking a user.
        driver.waitFor("the permission request") { shadowOf(screen).lastRequestedPermission != null }
        val request = shadowOf(screen).lastRequestedPermission
        // Answers the request by denying every permission it named.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        driver.waitFor("the tab loaded") { tab(screen)!!.viewModel.loading.get() == false }
        assertTrue(tab(screen)!!.viewModel.items.isEmpty())
        assertEquals("Please enable the read and write external storage to use this app", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun muteOnATvWithoutRenderingControlLeavesThePlaybackAlone() {
        // rendering = false makes the renderer lack rendering control, so mute has nothing to act
        // on.
        val tv = renderer("127.0.0.42", rendering = false)
        allowStorage()
        val song = media("audio", "song.mp3")
        val screen = tapRow(openTile(connectedMain(), "Music"), 0) as PlayAudioActivity
        runWebService()
        readBy(tv, song)
        driver.waitFor("the launch handled") { screen.mediaControl != null }
        screen.getMediaControlView().getControlBinding().soundButton.performClick()
        // After half a second the screen must still be open, and no Mute or Volume action may have
        // reached the TV.
        driver.pump(500)
        assertFalse(screen.isFinishing)
        assertEquals(listOf("SetAVTransportURI", "Play"), tv.actions.take(2))
        assertFalse(tv.actions.any { it.contains("Mute") || it.contains("Volume") })
    }

    @Test
    fun photoReachesARokusMediaPlayerAndTheSlideshowCastsTheNextOne() {
        // The phone's address is set before connecting, so the file URLs carry 127.0.0.101.
        onWifi("127.0.0.101")
        val roku = RokuStandIn("127.0.0.100", "Roku 127.0.0.100").also { closing.add(it) }
        tv = "Roku 127.0.0.100"
        // Announces the device under the roku:ecp search type.
        ssdp.add("roku:ecp", "${roku.http.base}/description.xml")
        allowStorage()
        val photos = listOf(media("images", "beach.jpg"), media("images", "hills.jpg"))
        val screen = tapRow(openTile(connectedMain(), "Images"), 0) as CastImageActivity
        runWebService()
        driver.waitFor("the Roku to show beach.jpg") { roku.fetched.isNotEmpty() }
        // The first photo goes through a launch POST to the device.
        assertTrue("POST /launch/15985" in roku.http.requests)

        // The play button starts the slideshow: 8 s on, the next photo goes to the channel now up.
        screen.binding.imageControl.getControlBinding().playButton.performClick()
        driver.waitFor("the slideshow's next photo", 30_000) { roku.fetched.size >= 2 }
        // The second photo is sent as an input POST, and the pager has moved to index 1.
        assertTrue("POST /input/15985" in roku.http.requests)
        assertEquals(1, screen.binding.viewPager.currentItem)
        // Each fetch is a triple of type, URL and bytes. Both photos must have been fetched in
        // order, typed p, from the file server URL with their exact bytes.
        photos.forEachIndexed { i, file ->
            val (type, url, bytes) = roku.fetched[i]
            assertEquals("p" to "http://$phone:8080${file.absolutePath}", type to url)
            assertArrayEquals(file.readBytes(), bytes)
        }
    }

    @Test
    fun videoSeeksFromTheBarAndItsTenSecondSteps() {
        onWifi("127.0.0.103")
        val tv = renderer("127.0.0.102")
        val screen = playingClip(tv)
        val controls = screen.getMediaControlView().getControlBinding()
        // The TV tells 5 s into 100 s; the bar (in milliseconds) follows it.
        driver.waitFor("the TV's place") { controls.progressSeekBar.max == 100_000 && controls.progressSeekBar.progress == 5_000 }

        // Previous and next step 10 s from the reported 5 s: back gives 00:00:00 and on gives
        // 00:00:15. Dragging the bar to 50_000 ms then seeks to 00:00:50.
        controls.previousButton.performClick()
        driver.waitFor("the step back") { tv.seeks.size >= 1 }
        controls.nextButton.performClick()
        driver.waitFor("the step on") { tv.seeks.size >= 2 }
        shadowOf(controls.progressSeekBar).onSeekBarChangeListener.onProgressChanged(controls.progressSeekBar, 50_000, true)
        driver.waitFor("the dragged place") { tv.seeks.size >= 3 }
        // The three seeks must reach the TV in the order they were made.
        assertEquals(listOf("00:00:00", "00:00:15", "00:00:50"), tv.seeks)
    }

    @Test
    fun aTvWithoutAMediaPlayerSaysSoAndReadsNothing() {
        onWifi("127.0.0.105")
        // A device that only describes itself, announced below under the DIAL type.
        val dial = HttpStandIn("127.0.0.104").describe("DIAL 127.0.0.104", "Acme", "Stick").also { closing.add(it) }
        tv = "DIAL 127.0.0.104"
        ssdp.add("urn:dial-multiscreen-org:service:dial:1", "${dial.base}/description.xml")
        allowStorage()
        media("audio", "song.mp3")
        tapRow(openTile(connectedMain(), "Music"), 0) as PlayAudioActivity
        // Tapping the song must end in the not supported toast.
        driver.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "not supported" }
        // Only the description was ever requested, so no media was sent to the device.
        assertEquals(listOf("GET /description.xml"), dial.requests.distinct())
    }

    private companion object {
        const val PHONE = "127.0.0.41"
    }
}
