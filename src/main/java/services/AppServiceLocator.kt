package services

import ads.AdPreloader
import ads.BannerLifecycleBinding
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.model.billing.BillingManager
import kotlinx.coroutines.GlobalScope
import java.lang.ref.WeakReference

/**
 * The app-wide holder of what the screens and the ad layer share: the purchase state, the
 * preferences, the activity on top, the splash flag and the ad preloader.
 *
 * The Application hands itself in with [attach] (with its preferences and its purchase store); until
 * then the process's Application is taken and the preferences are read from the "Demo" store that
 * the app's settings use. [isPremium] always reads the live purchase state; it is never assumed.
 */
class AppServiceLocator private constructor(
    val application: Application,
    private val preferences: AppPreferences,
) : Application.ActivityLifecycleCallbacks {

    /** Answers the purchase store's state; null until the Application hands one in. */
    @Volatile
    var purchaseState: (() -> Boolean)? = null

    /** Cleared to skip the splash screen on the next return to the foreground (deep links...). */
    @Volatile
    var shouldShowSplash = true

    /** The resumed activity, or the last one that was resumed; null before the first. */
    @Volatile
    var topActivity: WeakReference<Activity>? = null
        private set

    /**
     * Set while the app sends the user to another app on purpose (a picker, a purchase, a share
     * sheet), so that coming back does not count as a return to the foreground.
     */
    @Volatile
    var resumeBlocked = false

    /** Keeps the ads that were loaded ahead of the screens that show them. */
    val adPreloader: AdPreloader by lazy { AdPreloader(application) { isPremium() } }

    fun isResumeBlocked(): Boolean = resumeBlocked

    /** True when the user has bought premium: the purchase store when known, else the stored flag. */
    fun isPremium(): Boolean = purchaseState?.invoke() ?: preferences.isPurchased

    /** The same state, read as a property. */
    @get:JvmName("isPremiumState")
    val isPremium: Boolean
        get() = isPremium()

    /** Whether the user has paid for the app (the same state as [isPremium]). */
    fun getPurchased(): Boolean = isPremium()

    /** Premium users have no upsell header: the elite state is the premium state. */
    val isElite: Boolean
        get() = isPremium()

    /** Held-down remote keys repeat only for premium users. */
    fun isRemoteEnabled(): Boolean = isPremium()

    fun getPreferences(): AppPreferences = preferences

    /** The app's one billing manager (the Play Billing client and the products and purchases it knows). */
    fun billingManager(): BillingManager = BillingManager.getInstance(application, GlobalScope)

    fun settings(): AppPreferences = preferences

    /**
     * Ties a banner [banner] to [lifecycle]: it is paused, resumed and destroyed with its owner.
     */
    fun bindingAdLoader(lifecycle: Lifecycle, banner: AdView): BannerLifecycleBinding =
        BannerLifecycleBinding(banner, lifecycle)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only a resumed activity counts as the top one.
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (topActivity?.get() === activity) topActivity = null
    }

    companion object {
        @Volatile
        private var sInstance: AppServiceLocator? = null

        /**
         * Hands the Application in; [preferences] are its settings and [purchaseState] its purchase
         * store's answer. A second call keeps the first locator and only updates the purchase state.
         */
        @JvmStatic
        @JvmOverloads
        fun attach(
            application: Application,
            preferences: AppPreferences? = null,
            purchaseState: (() -> Boolean)? = null,
        ): AppServiceLocator = synchronized(this) {
            val locator = sInstance ?: AppServiceLocator(
                application,
                preferences ?: defaultPreferences(application)
            ).also {
                application.registerActivityLifecycleCallbacks(it)
                sInstance = it
            }
            if (purchaseState != null) locator.purchaseState = purchaseState
            locator
        }

        @JvmStatic
        fun getInstance(): AppServiceLocator = sInstance ?: attach(currentApplication())

        @JvmStatic
        fun instance(): AppServiceLocator = getInstance()

        /** The holder of the premium ("elite") state, for the screens that show or hide upsells. */
        @JvmStatic
        fun dataService(): AppServiceLocator = getInstance()

        private fun defaultPreferences(application: Application): AppPreferences =
            SharedPrefsSettings(application.getSharedPreferences("Demo", Context.MODE_PRIVATE), Gson())

        /** The process's Application, for a locator asked for before the Application attached. */
        private fun currentApplication(): Application {
            val app = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
            } catch (e: ReflectiveOperationException) {
                null
            }
            return app ?: throw IllegalStateException("AppServiceLocator: no Application yet; call attach(application) from Application.onCreate")
        }
    }
}
