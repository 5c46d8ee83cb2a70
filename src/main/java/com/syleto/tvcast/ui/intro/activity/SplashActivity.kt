/*
 * Runs the splash screen. It loads the logo, starts the splash task, fetches the remote ad config
 * and preloads splash ads. It then picks a path from the first-open, premium, purchase and
 * deep-link state: a first-open timer, a recurring-user timer, or a one-second delay. Each path
 * ends in navigateToMain, which starts MainActivity at most once and passes along the deep link.
 * The banner and interstitial loaders are lazy, so nothing is built until something reads them.
 */
package com.syleto.tvcast.ui.intro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.syleto.core.base.activity.BaseActivity
import com.syleto.core.base.viewmodel.BaseViewModel
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.tvcast.chromecast.tv.syleto.R
import ads.AdManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoadingImageBindingBase
import extensions.putExtras
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import services.AppServiceLocator
import splash.SplashCountDownTimer
import timer.FirstOpenCountDownTimer
import extensions.postDelayed
import app.startup.RemoteAdConfigCallback
import remoteconfig.ConfigFetcher

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<LoadingImageBindingBase, BaseViewModel>(BaseViewModel::class) {

    /**
     * Cancelled and cleared in onDestroy, so it cannot fire into a destroyed activity.
     */
    var timer: CountDownTimer? = null
    var deepLink: String? = null
    var started = false
    var navigated = false

    @Inject
    lateinit var adManager: AdManager

    /**
     * The banner is built on first read, and only from a banner that was already preloaded; if
     * none was, the value is null.
     */
    val bannerAdLazy = lazy {
        adManager.popPreloadedBanner()?.let {
            AppServiceLocator.getInstance().bindingAdLoader(lifecycle, it)
        }
    }

    /**
     * Created on first read, with preloading turned on.
     */
    val interstitialAdLazy = lazy {
        AppServiceLocator.getInstance().adPreloader.getInterstitialAdv2(
            this,
            lifecycle,
            nativeAdObject = null,
            shouldPreload = true
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {

        // This is null when the activity was launched without a data URI; the value is passed on
        // under "shortcut_".
        deepLink = intent.dataString

        if (deepLink != null) {
            // A deep-link launch turns the shared splash flag off.
            AppServiceLocator.getInstance().shouldShowSplash = false
        }

        // The cast throws ClassCastException if sharePrefs is not an AppPreferences.
        val pref = sharePrefs as AppPreferences

        Glide.with(this).asDrawable()
            .load(R.drawable.splash_logo)
            .into(binding.ivLoading)

        // Launched in lifecycleScope, so the splash task is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            runSplashTask(this@SplashActivity)
        }

        ConfigFetcher.fetch(RemoteAdConfigCallback(this))
        adManager.preloadSplash(AppServiceLocator.getInstance()) { }

        // The check uses "== true", so a null value takes the returning-user branch.
        if (pref.isFirstOpen == true) {
            // For example, a premium user on first open skips the timer and reaches
            // navigateToMain(true) after 1000 ms.
            if ((!AppServiceLocator.getInstance().isPremium()) && !pref.isPurchased && deepLink == null) {
                timer = FirstOpenCountDownTimer(this).start()
            } else {
                postDelayed(1000L) {
                    navigateToMain(true)
                }
            }
        } else {
            adManager.preloadSplashRecurringUser(this) { }
            // The returning-user timer gets the preferences, and its outcome decides when
            // navigateToMain runs.
            timer = SplashCountDownTimer(this, pref).start()
        }
    }

    /** The ads layer that the remote ad config starts (SwitchLambda kind 2). */
    fun adsController(): AdManager = adManager

    override fun onDestroy() {
        // Cancelling before super keeps a late tick from calling navigateToMain; a delayed post
        // that fires late is stopped there by the isFinishing check.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    fun navigateToMain(isFirstLaunch: Boolean) {
        // Timers and the delayed post can each call this; only the first call starts MainActivity,
        // and none once the user has left the splash.
        if (navigated || isFinishing) return
        navigated = true
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtras(
            "IS_FIRST_LAUNCH" to isFirstLaunch,
            "shortcut_" to deepLink
        )
        startActivity(intent)
        finish()
    }
}
