package com.syleto.tvcast

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.syleto.tvcast.ui.intro.activity.IntroActivity
import com.syleto.tvcast.ui.intro.activity.SplashActivity
import com.syleto.tvcast.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does: the App from the manifest, the launcher activity from its
 * MAIN/LAUNCHER intent, then every activity the running screens start, with the main looper
 * moving on by itself. Each screen reached is drawn to a PNG under target/screens.
 *
 * On the intro the user taps its start text and allows notifications, as the screen asks.
 *
 * The start command of the README runs [firstOpen]; [laterOpen] is the path of a returning user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartTest {

    @Test
    fun firstOpen() {
        val screens = start("first-open")
        assertTrue(screens.toString(), screens.any { it.contains("IntroActivity") })
        assertMainWithTabs(screens)
    }

    @Test
    fun laterOpen() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.appSettings.isFirstOpen = false
        val screens = start("later-open")
        assertTrue(screens.toString(), screens.none { it.contains("IntroActivity") })
        assertMainWithTabs(screens)
    }

    /** A returning user leaves the splash with Back before its wait ends: no screen opens later. */
    @Test
    fun backOnTheSplashOpensNothingLater() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.appSettings.isFirstOpen = false
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        splash.get().onBackPressed()
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private var current: Activity? = null

    private fun assertMainWithTabs(screens: List<String>) {
        val main = current as MainActivity
        assertEquals(4, main.binding.viewPager.adapter!!.itemCount)
        assertTrue(screens.last().contains("MainActivity"))
    }

    /** Runs the launcher intent and follows started activities until MainActivity shows. */
    private fun start(name: String): List<String> {
        val app = ApplicationProvider.getApplicationContext<App>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = ArrayList<String>()
        val dir = File("target/screens/$name").apply { mkdirs() }
        var steps = 0
        while (intent != null && steps < 10) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(cls, intent).setup().get()
            intent = null
            // Let timers, posts and coroutines run for up to 20 s of app time, a tenth at a time.
            for (tick in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                intent = shadowOf(app).nextStartedActivity
                if (intent == null && tick == 20 && current is IntroActivity) {
                    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                    (current as IntroActivity).binding.titleView.performClick()
                }
                if (intent != null || current is MainActivity && tick >= 20) break
            }
            screens += snapshot(current!!, File(dir, "%02d-%s.png".format(steps, current!!.javaClass.simpleName)))
            steps++
        }
        return screens
    }

    private fun snapshot(activity: Activity, file: File): String {
        val root: View = activity.window.decorView
        val width = 720
        val height = 1440
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path}")
        return file.path
    }
}
