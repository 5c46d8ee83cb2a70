package ads

import app.startup.AdConfigImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syleto.tvcast.App
import com.syleto.tvcast.AppDriver
import com.syleto.tvcast.model.model.SharedPrefsSettings
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog

/**
 * The ads from the start: the splash reads the ad units from remote config's value (SwitchLambda
 * kind 2 sets and keeps them), loads the app-open ad of that unit, asks to show it at the end of its
 * wait (AdFlowController.showAd), and, with the ad stand-in answering "no fill", goes on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class AdFlowJobTest {
    private val driver = AppDriver()

    @After
    fun tearDown() {
        AdManager.adConfig = null
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        driver.destroyAll()
    }

    @Test
    fun appOpenNoFillGoesOnToMain() {
        // The units the remote config gives (an element the app drops, nativeAdsId, is read past).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("AdConfig" to "{\"openAppAdsId\":\"app-open-unit\",\"nativeAdsId\":\"n\",\"bannerAdsId\":\"banner-unit\"}")
        )
        ShadowLog.clear()

        driver.startMain()

        assertEquals(AdConfigImpl(0b111, "app-open-unit", "banner-unit", null), AdManager.adConfig)
        val saved = (App.getInstance().appPreferences() as SharedPrefsSettings).sharedPrefs.getString("AdConfig", null)
        assertTrue(saved.orEmpty(), saved.orEmpty().contains("\"openAppAdsId\":\"app-open-unit\""))

        // The next start has the units from its first turn: the app-open ad of that unit loads, gets
        // no fill, and the splash still goes on to the main screen.
        driver.destroyAll()
        ShadowLog.clear()
        val next = driver.startMain()
        val logs = ShadowLog.getLogsForTag("AppOpenAdManager").map { it.msg }
        assertTrue(logs.toString(), logs.any { it.startsWith("onAdFailedToLoad") })
        assertTrue(!next.isFinishing)
    }
}
