package com.syleto.tvcast.ui.premium

import androidx.core.content.pm.ShortcutManagerCompat
import com.android.billingclient.api.BillingClient
import com.syleto.tvcast.AppDriver
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.main.fragment.FirstYearDiscountDialogFragment
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * The offer shortcut from the app's start: the main screen adds it once the billing
 * stand-in lists the first-year discount, its tap opens the first-year offer through the splash,
 * and a premium user's start removes it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class OfferShortcutJobTest {
    private val driver = AppDriver()

    @After
    fun tearDown() {
        driver.destroyAll()
        driver.clearPurchases()
    }

    private fun offerShortcut() =
        ShortcutManagerCompat.getDynamicShortcuts(driver.app).firstOrNull { it.id == "shortcut_offer" }

    @Test
    fun startAddsTheOfferShortcutWhoseTapOpensTheFirstYearOfferAndPremiumRemovesIt() {
        driver.startMain()
        driver.waitFor("the offer shortcut") { offerShortcut() != null }

        // Its tap starts the splash with the offer link, which hands it to the main screen.
        val offered = (driver.launch(offerShortcut()!!.intent).let { driver.waitForStarted() }) as MainActivity
        assertEquals("shortcut_offer", offered.intent.getStringExtra("shortcut_"))
        driver.waitFor("the first-year offer") { driver.dialog<FirstYearDiscountDialogFragment>(offered) != null }
        assertNull(driver.dialog<PremiumDialogFragment>(offered))

        // A premium user's next start takes the shortcut away.
        BillingClient.markPurchasedByTest("tvcast.yearlynew")
        driver.waitFor("the purchase") { driver.app.isPremium() }
        driver.startMain()
        driver.waitFor("the shortcut removed") { offerShortcut() == null }
    }
}
