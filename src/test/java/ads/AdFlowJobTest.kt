package ads

import app.startup.AdConfigImpl
import com.syleto.tvcast.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog

/**
 * J15's app-open ad from the start: a returning user's splash loads it, asks to show it at the end
 * of its wait (AdFlowController.showAd), and, with the ad stand-in answering "no fill", goes on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class AdFlowJobTest {
    private val driver = AppDriver()

    @After
    fun tearDown() {
        AdManager.adConfig = null
        driver.destroyAll()
    }

    @Test
    fun appOpenNoFillGoesOnToMain() {
        // The unit the remote config gives the app-open slot (remote config is not read yet).
        AdManager.adConfig = AdConfigImpl(openAppAdsId = "app-open-unit")
        ShadowLog.clear()

        // startMain fails unless the splash goes on to the main screen after the ad's turn.
        val main = driver.startMain()

        val logs = ShadowLog.getLogsForTag("AppOpenAdManager").map { it.msg }
        assertTrue(logs.toString(), logs.any { it.startsWith("onAdFailedToLoad") })
        assertTrue(!main.isFinishing)
    }
}
