/*
 * Runs the app's Drive screen against DriveStandIn, an HTTP server on a loopback address that
 * answers from its own entries and logs every request. setUp puts the server's root and an account
 * name into system properties and fills the entries. Sign-in goes through SignInStandInActivity,
 * whose result the test feeds back to the Drive screen by hand. Listing and download requests
 * reach the server, which filters entries by the q rules, pages them and serves media bytes. The
 * tests check the view model's items, the rows drawn and the files written under the external
 * storage's tvcast folder.
 */
package com.syleto.tvcast.ui.drive

import app.databinding.GoogleDriveBinding2
import android.os.Environment
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.SignInStandInActivity
import com.sun.net.httpserver.HttpServer
import com.syleto.tvcast.AppDriver
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.GoogleDriverActivity
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import com.tvcast.chromecast.tv.syleto.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

/**
 * A loopback stand-in Drive (v3): answers the list queries (`q` with a folder or non-folder mimeType rule,
 * media-type rules and `'id' in parents`, in pages of [pageSize] named by `pageToken`) and the media
 * download (`alt=media`) from the entries the test gives it; a request without a bearer token is refused,
 * as Drive does.
 */
class DriveStandIn(host: String) : AutoCloseable {
    /**
     * parent is the id of the containing folder, root for top-level entries; bytes default to
     * empty and are what a media download returns.
     */
    class Entry(val id: String, val name: String, val mimeType: String, val parent: String, val bytes: ByteArray = ByteArray(0))

    /**
     * Synchronized, because the server's handler thread and the test thread both touch these
     * lists.
     */
    val entries: MutableList<Entry> = Collections.synchronizedList(ArrayList())
    /**
     * Each request is logged as the path, a space, then q, else alt, else nothing. A download of
     * v1 with no q is logged as /drive/v3/files/v1 media.
     */
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * While set, every authorized list request gets a 500 with an error body; downloads are not
     * affected.
     */
    @Volatile var failLists = false
    /** Files per list answer; a longer list is paged, each page naming the next by its offset. */
    @Volatile var pageSize = Int.MAX_VALUE
    /**
     * Port 0 lets the system pick a free port, which root then reads back.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName(host), 0), 0)
    val root = "http://$host:${server.address.port}/"

    init {
        server.createContext("/") { ex ->
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val path = ex.requestURI.path
            // Logged before the token check, so refused requests appear in the log too.
            requests.add("$path ${query["q"] ?: query["alt"] ?: ""}")
            // The token check comes first, so a request without Bearer gets 401 even when
            // failLists is set or the path is unknown.
            val (status, body) = when {
                ex.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true -> 401 to ByteArray(0)
                path == "/drive/v3/files" && failLists -> 500 to "{\"error\":{\"code\":500,\"message\":\"backend error\"}}".toByteArray()
                // pageToken is the offset into the filtered entries, 0 when absent.
                path == "/drive/v3/files" -> 200 to list(query["q"] ?: "", query["pageToken"]?.toInt() ?: 0).toByteArray()
                // Accepts the path with or without a /download prefix. The entry id is the last
                // path segment, and an unknown id gets 404.
                path.matches(Regex("(/download)?/drive/v3/files/[^/]+")) && query["alt"] == "media" ->
                    entries.firstOrNull { it.id == path.substringAfterLast('/') }?.let { 200 to it.bytes } ?: (404 to ByteArray(0))
                else -> 404 to ByteArray(0)
            }
            ex.responseHeaders.add("Content-Type", if (query["alt"] == "media") "application/octet-stream" else "application/json")
            // A length of -1 tells HttpServer that no body follows, as with the empty 401 and 404
            // answers.
            ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    private fun list(q: String, from: Int): String {
        val folder = "application/vnd.google-apps.folder"
        // Only the first parents rule is read; without one, entries of every folder match.
        val parent = Regex("'([^']*)' in parents").find(q)?.groupValues?.get(1)
        // Every mimeType contains rule is collected, and an entry passes if its type contains any
        // one of them.
        val media = Regex("mimeType contains '([^']*)'").findAll(q).map { it.groupValues[1] }.toList()
        val files = JSONArray()
        var next: Int? = null
        // Iterating a synchronized list needs its lock held, or a concurrent add could break the
        // filter.
        synchronized(entries) {
            // An equals-folder rule keeps only folders and a not-equals rule only files; with
            // neither rule, both kinds pass.
            entries.filter { e ->
                (parent == null || e.parent == parent) &&
                    (!q.contains("mimeType = '$folder'") || e.mimeType == folder) &&
                    (!q.contains("mimeType != '$folder'") || e.mimeType != folder) &&
                    (media.isEmpty() || media.any { e.mimeType.contains(it) })
            }.drop(from).forEachIndexed { i, e ->
                if (i < pageSize) files.put(JSONObject().put("id", e.id).put("name", e.name).put("mimeType", e.mimeType))
                else if (i == pageSize) next = from + pageSize
            }
        }
        // nextPageToken is present only when a later page exists.
        return JSONObject().put("files", files).apply { next?.let { put("nextPageToken", it.toString()) } }.toString()
    }

    override fun close() = server.stop(0)
}

/**
 * From the app's start: the Cast tab's Drive row opens the Drive screen, the user signs in through the
 * sign-in stand-in, browses the stand-in Drive's folders and downloads a video into the app's folder.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class GoogleDriveJobTest {
    private val drive = DriveStandIn("127.0.0.60")
    private lateinit var driver: AppDriver
    /**
     * Recognizable bytes, so the download is compared in full against what the server held.
     */
    private val video = "not really a video, but bytes".toByteArray() + ByteArray(300) { it.toByte() }

    @Before
    fun setUp() {
        // Set before the driver is created and cleared in tearDown, so they do not carry into
        // other tests in the same JVM.
        System.setProperty("drive.root.url", drive.root)
        System.setProperty("gms.signin.account", "viewer@example.com")
        // Root holds the folder Clips, holiday.mp4 and notes.pdf, and Clips holds inside.mp4. The
        // tests expect notes.pdf never to be listed.
        drive.entries += DriveStandIn.Entry("f1", "Clips", "application/vnd.google-apps.folder", "root")
        drive.entries += DriveStandIn.Entry("v1", "holiday.mp4", "video/mp4", "root", video)
        drive.entries += DriveStandIn.Entry("v2", "inside.mp4", "video/mp4", "f1", byteArrayOf(1, 2, 3))
        drive.entries += DriveStandIn.Entry("d1", "notes.pdf", "application/pdf", "root")
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        driver.destroyAll()
        // The server stops after the activities are destroyed.
        drive.close()
        System.clearProperty("drive.root.url")
        System.clearProperty("gms.signin.account")
    }

    /** Main screen → the Cast tab's Drive row → the Drive screen. */
    private fun openDrive(): GoogleDriverActivity {
        val main = driver.startMain()
        val cast = main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first()
        // The Drive row is found by the text of R.string.driver inside the Cast tab.
        driver.clickText(cast.requireView(), main.getString(R.string.driver))
        return driver.waitForStarted() as GoogleDriverActivity
    }

    /** The sign-in button opens the account picker. */
    private fun signIn(screen: GoogleDriverActivity, pick: Boolean) {
        screen.binding.btnSignIn.performClick()
        pickAccount(screen, pick)
    }

    /** The account picker that the screen started answers it: the user taps the account, or goes back. */
    private fun pickAccount(screen: GoogleDriverActivity, pick: Boolean) {
        // The screen must have started the picker.
        val picker = driver.waitForStarted() as SignInStandInActivity
        // Tapping the account or going back must finish the picker.
        if (pick) driver.clickText(picker.window.decorView, "viewer@example.com") else picker.onBackPressed()
        assertTrue(picker.isFinishing)
        // Robolectric does not deliver results by itself, so the picker's result code and intent
        // are handed to the Drive screen here.
        shadowOf(screen).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        driver.pump(200)
    }

    /**
     * Items are read as Drive model files, including the ... row used to go up.
     */
    private fun names(screen: GoogleDriverActivity) = screen.viewModel.items.map { (it as com.google.api.services.drive.model.File).name }

    private fun waitListed(screen: GoogleDriverActivity, vararg names: String) {
        // Waits for loading to finish and for exactly these names, in any order, then for each to
        // be drawn in rvAccounts.
        driver.waitFor("${names.toList()} listed") { !screen.viewModel.loading.get() && names(screen).toSet() == names.toSet() }
        names.forEach { driver.waitFor("$it shown") { driver.findText(screen.binding.rvAccounts, it) != null } }
    }

    private fun tap(screen: GoogleDriverActivity, name: String) = driver.clickText(screen.binding.rvAccounts, name)

    /** The icon opens the account menu; the user taps [id]. */
    private fun menuItem(screen: GoogleDriverActivity, id: Int) {
        screen.binding.ivMore.performClick()
        // The popup is never shown to a user; its click listener is called directly with the item
        // of the given id.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(id))
        driver.pump(100)
    }

    /**
     * The app's folder: tvcast under external storage, where downloads are expected.
     */
    private fun appFolder() = File(Environment.getExternalStorageDirectory(), "tvcast")

    @Test
    fun signInBrowseAFolderGoUpAndDownloadAVideo() {
        val screen = openDrive()
        assertEquals(View.VISIBLE, screen.binding.btnSignIn.visibility)

        signIn(screen, pick = true)
        assertEquals(View.GONE, screen.binding.btnSignIn.visibility)
        assertEquals(screen.getString(R.string.you_are_login_as_s, "viewer@example.com"), screen.binding.tvEmpty.text.toString())
        // Only the folder and the video are listed in root.
        waitListed(screen, "Clips", "holiday.mp4")

        tap(screen, "Clips")
        waitListed(screen, "...", "inside.mp4")
        // Inside a folder, the ... row comes first, and tapping it goes back up.
        assertEquals("...", names(screen).first())

        tap(screen, "...")
        waitListed(screen, "Clips", "holiday.mp4")

        tap(screen, "holiday.mp4")
        // The download is over once WaitingDialogFragment is gone.
        driver.waitFor("the download") { driver.dialog<WaitingDialogFragment>(screen) == null }
        // The file in the app's folder must hold exactly the bytes the server served.
        assertArrayEquals(video, File(appFolder(), "holiday.mp4").readBytes())

        // The account menu logs out: the sign-in button is back and the account is forgotten.
        menuItem(screen, R.id.logout)
        assertEquals(View.VISIBLE, screen.binding.btnSignIn.visibility)
        // Logging out leaves no last signed-in account.
        assertNull(GoogleSignIn.getLastSignedInAccount(screen))
    }

    @Test
    fun aRootLongerThanOneAnswerPageIsListedWhole() {
        // One entry per answer, so all four names show only if each nextPageToken is followed to
        // the end.
        drive.pageSize = 1
        drive.entries += DriveStandIn.Entry("f2", "Shows", "application/vnd.google-apps.folder", "root")
        drive.entries += DriveStandIn.Entry("v3", "trip.mp4", "video/mp4", "root", video)
        val screen = openDrive()
        signIn(screen, pick = true)
        waitListed(screen, "Clips", "Shows", "holiday.mp4", "trip.mp4")
    }

    @Test
    fun cancelledSignInAFailingListAndANameOutsideTheAppFolder() {
        val screen = openDrive()
        signIn(screen, pick = false)
        assertEquals(View.VISIBLE, screen.binding.btnSignIn.visibility)
        assertNull(GoogleSignIn.getLastSignedInAccount(screen))
        // A cancelled sign-in sends no request at all, not even an unauthorized one.
        assertTrue(drive.requests.isEmpty())

        // A failing list request: the screen shows its empty view with no rows.
        drive.failLists = true
        signIn(screen, pick = true)
        // Waits for at least two logged list requests and for loading to end.
        driver.waitFor("the failed listing") { drive.requests.size >= 2 && !screen.viewModel.loading.get() }
        assertTrue(screen.viewModel.items.isEmpty())
        assertTrue(screen.viewModel.isEmpty.get())
        // The binding is cast to its generated class to reach mboundView2, the empty view.
        assertEquals(View.VISIBLE, (screen.binding as GoogleDriveBinding2).mboundView2.visibility)

        // A name that would leave the app's folder is refused: nothing is fetched or written.
        drive.failLists = false
        // An entry whose name climbs out of the app's folder.
        drive.entries += DriveStandIn.Entry("x1", "../escape.mp4", "video/mp4", "root", video)
        // The account menu's "change account" signs in again (request 1000) and reloads the root.
        menuItem(screen, R.id.changeAccount)
        pickAccount(screen, pick = true)
        waitListed(screen, "Clips", "holiday.mp4", "../escape.mp4")
        tap(screen, "../escape.mp4")
        driver.waitFor("the dialog to close") { driver.dialog<WaitingDialogFragment>(screen) == null }
        // No escape.mp4 appears beside the app's folder.
        assertFalse(File(appFolder().parentFile, "escape.mp4").exists())
        // No logged request ends in media, so no download was even requested.
        assertTrue(drive.requests.none { it.endsWith(" media") })
    }
}
