/*
 * Hosts the main tabbed screen and runs the app's opening flow. On a fresh start it counts the
 * launch, logs the usage day and resets per-session offer state; then onReady offers the purchase
 * dialog once to non-premium users. Intents carrying the first-year offer flag or the offer
 * shortcut show the discount instead, both at creation and when the activity receives a new
 * intent. Permission and media results are registered in onCreate and routed to
 * MainActivityResultHandler. EventBus language events, received between onCreate and onDestroy,
 * reapply the locale.
 */
package com.syleto.tvcast.ui.main.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import app.callbacks.MainActivityResultHandler
import app.callbacks.MainActivityStartup
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import app.media.EventTrackerManager
import com.syleto.tvcast.App
import com.syleto.tvcast.model.billing.FirstYearOfferManager
import com.syleto.tvcast.model.billing.IapTracker
import com.syleto.tvcast.model.model.AdSessionState
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.main.viewmodel.MainViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainActivityBinding
import analytics.event.LanguageEvent
import extensions.showDialog
import javax.inject.Inject
import localization.setLocale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.adapter.MainPagerAdapter
import app.callbacks.TabSelectionHandler
import extensions.setGone
import extensions.runDelayed

@AndroidEntryPoint
@Suppress("SENSELESS_COMPARISON")
class MainActivity :
    Hilt_MainActivity<MainActivityBinding, MainViewModel>(MainViewModel::class) {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>


    lateinit var mediaLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var eventTracker: EventTrackerManager

    private var isFirstOpen = true

    /**
     * Read once on first use and then cached, so isPremium() can differ from
     * App.getInstance().isPremium(), which the other checks call live.
     */
    private val isPremiumState by lazy {
        App.getInstance().isPremium()
    }

    /**
     * NONE skips locking, so this must only be touched from the main thread.
     */
    val pagerAdapter: MainPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MainPagerAdapter(
            this
        )
    }

    fun isPremium() = isPremiumState

    /** The screen's settings, as its callbacks read them. */
    fun preferences() = sharePrefs

    /** A dialog can be shown only while the screen's state is not saved. */
    fun canAskForRating() = !supportFragmentManager.isStateSaved

    /** The notification permission request, under the name the main screen's callbacks use. */
    val notificationPermissionLauncher: ActivityResultLauncher<String>? get() = permissionLauncher

    /**
     * Once the opening offer is answered, notifications are asked for (a runtime permission from
     * API 33); the answer schedules the offer reminder (MainActivityResultHandler).
     */
    fun requestNotifications() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the handler is
        // called directly with a null answer, as if the request had finished.
        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            MainActivityResultHandler(this, 0).onActivityResult(null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when the same subscriber is registered twice, so registration is
        // guarded; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        handleIntent(intent)
        // Null only on a fresh creation, not when the activity is recreated, so launches are
        // counted and logged once per start.
        if (savedInstanceState == null) {
            AdSessionState.shownOfferInThisSession = false
            val prefs = sharePrefs as SharedPrefsSettings
            prefs.openAppTimes++
            eventTracker.logEvent("ACTIVE_APP_DAY_${IapTracker.default?.useAppAtDay ?: 0}")
            // The free-connect section flag is cleared unless isFirstTimeConnectDevice is still
            // set.
            if (!(sharePrefs as SharedPrefsSettings).isFirstTimeConnectDevice) {
                (sharePrefs as SharedPrefsSettings).isInSectionFreeConnect = false
            }
            // Adds the first-year offer shortcut once the store lists the offer, or removes it for a
            // premium user (MainActivityStartup's shortcut case).
            MainActivityStartup(this, 4).invoke()
        }

        // Result launchers must be registered before the activity starts, so this happens in
        // onCreate. Handler case 0 takes the permission answer and case 1 takes media results.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { MainActivityResultHandler(this, 0).onActivityResult(it) }

        mediaLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { MainActivityResultHandler(this, 1).onActivityResult(it) }
    }

    override fun initView() {
        with(binding) {
            viewPager.adapter = pagerAdapter
            // Keeps up to four pages on each side alive. Swiping is off, so pages change only
            // through the bottom bar's TabSelectionHandler.
            viewPager.offscreenPageLimit = 4
            viewPager.isUserInputEnabled = false

            bottomBar.listener = TabSelectionHandler(this@MainActivity)
        }
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun getAdContainer(): LinearLayoutCompat = binding.adContainer

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onBack() {
        // Premium users leave directly; everyone else gets the exit dialog, whose buttons are
        // handled by TabSelectionHandler.
        if (App.getInstance().isPremium()) {
            finish()
            return
        }
        val dialog = ExitDialogFragment()
        dialog.dialogListener = TabSelectionHandler(this)
        dialog.showDialog(supportFragmentManager)
    }

    override fun onReady() {
        if (App.getInstance().isPremium()) {
            binding.adContainer.setGone(App.getInstance().isPremium())
        }

        // A launch from the first-year offer notification already showed that discount in
        // handleIntent, so the purchase dialog and the delayed ad check are skipped.
        if (intent?.getBooleanExtra(IS_FIRST_YEAR_OFFER, false) == true) {
            return
        }

        // Launches from an app shortcut skip the purchase flow
        if (intent.getStringExtra("shortcut_")?.startsWith("shortcut_") != true) {
            if (App.getInstance().isPremium()) {
                if (isPremium()) {
                    runDelayed(500) {

                    }
                }
            } else {
                // Shown only on the first onReady of this instance, because isFirstOpen is cleared
                // right after; handleIntent clears it beforehand for offer launches. The third
                // argument is true from usage day 1 on, so day 0 passes false.
                if (isFirstOpen) {
                    App.getInstance().showPurchaseDialog(
                        supportFragmentManager,
                        isPremium(),
                        (IapTracker.default?.useAppAtDay ?: 0) >= 1,
                        isPersistent = true,
                        source = if (isPremium()) "HOME_PREMIUM" else "PREMIUM_OPEN_APP",
                        placement = "DAY_2",
                        callback = {
                            binding.adContainer.setGone(App.getInstance().isPremium())
                            requestNotifications()
                            true
                        }
                    )
                }
                isFirstOpen = false
            }
        }

        // Rechecks premium status live after a short delay and hides the ad container once the
        // user is premium.
        runDelayed(100) {
            binding.adContainer.setGone(App.getInstance().isPremium())
        }
    }

    private fun handleIntent(intent: Intent?) {
        intent?.let {
            if (it.getBooleanExtra(IS_FIRST_YEAR_OFFER, false)) {
                isFirstOpen = false
                FirstYearOfferManager.shared.showFirstYearDiscount(supportFragmentManager, "NOTI") {}
            }
            if (it.getStringExtra("shortcut_") == "shortcut_offer") {
                FirstYearOfferManager.shared.showFirstYearDiscount(supportFragmentManager, "SHORTCUT") {}
            }
        }
    }

    companion object {
        const val IS_FIRST_YEAR_OFFER = "IS_FIRST_YEAR_OFFER"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguage(event: LanguageEvent) {
        applicationContext.setLocale(event.language)
        baseContext.setLocale(event.language)
        setLocale(event.language)

        viewModel.context.setLocale(event.language)
        runDelayed(20) {

        }
    }

    /**
     * An activity reused for a new launch receives the intent here, so the offer flags are handled
     * again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
