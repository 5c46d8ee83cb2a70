package com.syleto.tvcast

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import billing.InAppBilling
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.connectsdk.discovery.DiscoveryManager
import com.syleto.tvcast.ui.main.activity.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Drives the app as a user would, from its launcher intent: screens are the activities the app
 * starts itself, the main looper moves on with the clock while real threads (sockets, discovery)
 * run beside it.
 */
class AppDriver {
    val app: App = ApplicationProvider.getApplicationContext()
    val controllers = ArrayList<ActivityController<out Activity>>()

    init {
        // Discovery is one object for the whole run: each test's app starts it anew with the test's
        // settings (SSDP target, mDNS address).
        DiscoveryManager.getInstance().stop()
        // The billing stand-in's store outlives a test too: each test's user starts unpaid.
        BillingClient.clearPurchasesByTest()
        // So does the app's billing manager (one for the JVM, as for a process): it keeps the last
        // purchase it heard in its purchases flow, which replays it to each new collector (the
        // special offer's checker would close the offer at once). A new process starts with none.
        val billing = app.purchaseStore
        (InAppBilling::class.java.getDeclaredField("mutablePurchases").apply { isAccessible = true }
            .get(billing) as MutableStateFlow<List<Purchase>>).value = emptyList()
        billing.isPurchased = false
        // Animations end at once, as on a test phone with animations off: Robolectric's default
        // vsync moves the clock by each frame, so a screen that animates without end (the browser's
        // pulsing playlist icon) would keep the main looper's idle from ever returning.
        android.animation.ValueAnimator.setDurationScale(0f)
        // The phone is on Wi-Fi with internet (the cast tab and the HTTP clients check it first).
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A returning user's start: splash, then MainActivity. */
    fun startMain(): MainActivity {
        app.appSettings.isFirstOpen = false
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        repeat(5) {
            if (activity is MainActivity) return activity as MainActivity
            activity = waitForStarted()
        }
        throw AssertionError("MainActivity not reached")
    }

    fun launch(intent: android.content.Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        pump(200)
        return controller.get()
    }

    /** The next activity the app starts, created as Android would. */
    fun waitForStarted(timeoutMs: Long = 20_000): Activity {
        var intent: android.content.Intent? = null
        waitFor("a started activity", timeoutMs) { intent = shadowOf(app).nextStartedActivity; intent != null }
        return launch(intent!!)
    }

    /** Moves the main looper on by [ms] of app time, letting real threads run beside it. */
    fun pump(ms: Long) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
            left -= 20
        }
    }

    fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        pump(100)
    }

    /** The shown dialog of type [T] among the activity's fragments (and their children). */
    inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T? = find(activity.supportFragmentManager, T::class.java)

    fun <T> find(manager: FragmentManager, type: Class<T>): T? {
        for (f in manager.fragments) {
            if (type.isInstance(f) && (f as DialogFragment).dialog?.isShowing == true) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** Taps the clickable view that holds a text view reading [text]. */
    fun clickText(root: View, text: String) {
        val label = findText(root, text) ?: throw AssertionError("no \"$text\" on screen")
        var v: View? = label
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: throw AssertionError("\"$text\" is not clickable")).performClick()
        pump(100)
    }

    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The billing manager outlives a test's app: the store is emptied and the app reads it again. */
    fun clearPurchases() {
        BillingClient.clearPurchasesByTest()
        kotlinx.coroutines.runBlocking { app.purchaseStore.refreshPurchases(false) }
    }

    fun destroyAll() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        pump(100)
    }
}
