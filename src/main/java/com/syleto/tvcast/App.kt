/*
 * Application entry point that wires the process-wide services. It builds the billing manager and
 * settings lazily through ServiceProvider and publishes itself through the companion. In onCreate
 * it starts SDK setup on a background coroutine, assembles the plugin configuration, starts device
 * discovery and the device connect service, and subscribes to purchase events. Foreground and
 * background callbacks notify the first-year offer manager and may relaunch the splash screen.
 * Both dialog methods check premium status first and answer the callback with true instead of
 * showing a dialog.
 */
package com.syleto.tvcast

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.webkit.WebView

import androidx.fragment.app.FragmentManager

import app.di.ServiceProvider

import ads.AdManagerImpl
import app.startup.SdkInitJob

import ads.AdManager

import bundle.PluginBundle

import callbacks.PremiumListener

import com.bumptech.glide.d_2
import com.connectsdk.discovery.DiscoveryManager
import com.google.android.gms.internal.auth.l_2
import com.syleto.tvcast.model.billing.BillingManager
import com.syleto.tvcast.model.billing.FirstYearOfferManager
import com.syleto.tvcast.model.model.AdSessionState
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.service.DeviceConnectService
import com.syleto.tvcast.ui.intro.activity.SplashActivity
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment

import config.InitConfig

import dagger.hilt.android.HiltAndroidApp


import analytics.event.PurchasedEvent

import factory.TypedFactory

import handler.DefaultHandler

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import services.AppServiceLocator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import plugin.Plugin

import registry.PluginRegistry

import app.remote2.RemoteConnection

import samsungtv.TvConnector

import extensions.showDialog

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Checked on each return to the foreground and set back to true at the end of onAppForeground,
     * so a false value suppresses the splash for one return only.
     */
    var shouldShowSplash = true

    lateinit var tracker: TvConnector

    lateinit var notifier: RemoteConnection

    lateinit var adManager: AdManager

    /**
     * Created on first read, not at construction; onCreate reads it early so the manager exists
     * before the ad locator asks isPremium.
     */
    val purchaseStore: BillingManager by lazy { ServiceProvider(this, 1)() as BillingManager }

    /** The billing manager, under the name the main screen's startup cases read. */
    val billingManager: BillingManager get() = purchaseStore

    val appSettings: AppPreferences by lazy { ServiceProvider(this, 0)() as AppPreferences }

    override fun isPremium(): Boolean = purchaseStore.isPurchased

    /** Read elsewhere under this name: the same settings as appSettings. */
    val appPreferences: AppPreferences
        get() = appSettings

    /** The same settings, as the start path's callbacks read them. */
    fun appPreferences(): AppPreferences = appSettings

    override fun onAppBackground() {
        FirstYearOfferManager.shared.applicationWillResignActive()
    }

    override fun onAppForeground() {
        FirstYearOfferManager.shared.applicationDidBecomeActive()
        if (shouldShowSplash) {
            // Back in the foreground: show the splash screen again
            val manager = adManager as AdManagerImpl
            if (!AppServiceLocator.getInstance().isResumeBlocked()) {
                val activity = AppServiceLocator.getInstance().topActivity?.get()
                // The splash opens only if a top activity is still held, the app-open policy is
                // enabled, no ad is on screen and the top activity is not already the splash; it
                // is started with IS_FIRST_LAUNCH set to false.
                if (activity != null && manager.appOpenPolicy.isEnabled() && !manager.adDisplayState.isShowing && activity !is SplashActivity) {
                    activity.startActivity(Intent(activity, SplashActivity::class.java).apply {
                        putExtra("IS_FIRST_LAUNCH", false)
                    })
                }
            }
        }
        shouldShowSplash = true
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so App.instance, shared and getInstance() work for code called
        // later in this method.
        instance = this
        purchaseStore.isPurchased
        FirstYearOfferManager.shared.startSection()
        adManager

        // The ad layer's locator answers premium questions from the purchase store.
        AppServiceLocator.attach(this, appSettings) { isPremium() }

        val scope = CoroutineScope(Dispatchers.IO)

        // Separate WebView data directory per process
        val myPid = android.os.Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val processName = manager?.runningAppProcesses?.toList()?.firstOrNull { it.pid == myPid }?.processName
        val suffix = processName + myPid
        // WebView cannot share one data directory across processes, so every process except the
        // main one, whose name equals the package name, gets a suffix of its name plus pid; for
        // example, process com.syleto.tvcast:remote with pid 4321 gives
        // com.syleto.tvcast:remote4321, set before that process creates any WebView.
        if (packageName != processName) {
            WebView.setDataDirectorySuffix(suffix)
        }

        // SDK setup runs on the IO dispatcher and is not awaited, so onCreate carries on while it
        // runs.
        scope.launch { SdkInitJob(this@App).run() }

        // Each slot left null in the fresh config is filled with a default, then the result is
        // copied into builtConfig, which is what gets stored below.
        val config = InitConfig()
        if (config.handler == null) {
            config.handler = DefaultHandler()
        }
        if (config.backupHandler == null) {
            config.backupHandler = DefaultHandler()
        }
        if (config.factory == null) {
            config.factory = TypedFactory(3)
        }
        if (config.fallbackHandler == null) {
            config.fallbackHandler = DefaultHandler()
        }
        if (config.secondaryFactory == null) {
            config.secondaryFactory = TypedFactory(4)
        }
        if (config.fallbackFactory == null) {
            config.fallbackFactory = TypedFactory(1)
        }
        if (config.entries == null) {
            config.entries = HashMap(PluginRegistry.defaultEntries())
        }
        val builtConfig = InitConfig(config)
        val plugins = arrayOfNulls<Plugin>(1)
        plugins[0] = PluginRegistry.createPlugin()
        // A previous pass through this block leaves the flag set, so the registry is reset before
        // the new bundle is installed.
        if (d_2.c) {
            PluginRegistry.reset()
        }
        d_2.c = true
        val pluginBundle = PluginBundle(plugins, 27)
        d_2.b = l_2(builtConfig, 17, pluginBundle)

        DiscoveryManager.init(this)

        //Init device connect service
        DeviceConnectService.enqueueWork(this, Intent())

        // Registration is what lets onEvent receive PurchasedEvent; onTerminate undoes it.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread and copies the current purchase status into the stored preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PurchasedEvent) {
        (sharePrefs as AppPreferences).isPurchased = isPremium()
    }

    override fun onTerminate() {
        EventBus.getDefault().unregister(this)
        super.onTerminate()
    }

    /**
     * A premium user gets callback(true) at once and sees no dialog; otherwise the callback is
     * handed to the dialog through PremiumListener, and a null callback is passed on as null.
     */
    fun showPurchaseDialog(fragmentManager: FragmentManager?, isBannerVisible: Boolean, isInterstitialVisible: Boolean, isPersistent: Boolean, source: String?, placement: String?, callback: ((Boolean) -> Unit)?) {
        if (isPremium()) {
            callback?.invoke(true)
        } else {
            val dialog = PremiumDialogFragment.newInstance(source, isBannerVisible, placement, isInterstitialVisible, isPersistent)
            dialog.premiumListener = PremiumListener(callback)
            dialog.showDialog(fragmentManager)
        }
    }

    /** The purchase dialog with its plain defaults (no banner, no interstitial, not persistent, no source or placement). */
    fun showPurchaseDialog(fragmentManager: FragmentManager?, callback: ((Boolean) -> Any?)?) =
        showPurchaseDialog(fragmentManager, false, false, false, null, null, callback?.let { { result: Boolean -> it(result); Unit } })

    companion object {
        lateinit var instance: App
            private set

        /** The same instance, read elsewhere as App.shared and App.getInstance(). */
        val shared: App
            get() = instance

        // Renamed on the JVM because the instance property's getter already takes the name
        // getInstance there; Kotlin callers still write getInstance().
        @JvmName("requireInstance")
        fun getInstance(): App = instance
    }

    fun showPremiumDialog(fragmentManager: FragmentManager?, source: String? = null, callback: ((Boolean) -> Unit)? = null) {
        if (isPremium()) {
            callback?.invoke(true)
        } else {
            var flagFromFeature = true
            val placement: String
            // An openAppTimes of exactly 2 gives the SESSION_2 placement once per session, because
            // the session flag is set here; a second call in the same session falls through to the
            // FEATURE cases.
            if (appSettings.openAppTimes == 2 && !AdSessionState.shownOfferInThisSession) {
                AdSessionState.shownOfferInThisSession = true
                placement = "SESSION_2"
            } else if (appSettings.hasClickConnectDevice.not() && appSettings.timesClosePremium == 1) {
                placement = "FEATURE"
            } else if (appSettings.hasClickConnectDevice && appSettings.timesClosePremium == 1) {
                placement = "FEATURE"
            } else {
                placement = "FEATURE"
                flagFromFeature = false
            }
            // flagFromFeature fills the argument that showPurchaseDialog uses for
            // isInterstitialVisible, while banner and persistent are fixed to false.
            val dialog = PremiumDialogFragment.newInstance(source, false, placement, flagFromFeature, false)
            dialog.premiumListener = PremiumListener(callback)
            dialog.showDialog(fragmentManager)
        }
    }
}
