package com.syleto.tvcast.ui.premium

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.syleto.tvcast.AppDriver
import com.syleto.tvcast.model.billing.FirstYearOfferManager
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.main.fragment.FirstYearDiscountDialogFragment
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment
import com.syleto.tvcast.ui.main.fragment.SpecialOfferDialogFragment
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import services.AppServiceLocator

/**
 * From the app's start against the billing stand-in: the premium dialog's plans come
 * from the stand-in's catalogue, buying ends unpaid with every gate in force, and only a purchase a
 * test marks lifts them, through the app's own purchase path; closing the dialog answers its
 * caller, which schedules the offer reminder, whose alarm and notification open the first-year
 * offer.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class PremiumJobTest {
    private val driver = AppDriver()

    @After
    fun tearDown() {
        driver.destroyAll()
        driver.clearPurchases()
    }

    private fun openingOffer(main: MainActivity): PremiumDialogFragment {
        driver.waitFor("the premium dialog") { driver.dialog<PremiumDialogFragment>(main) != null }
        return driver.dialog<PremiumDialogFragment>(main)!!
    }

    @Test
    fun plansFromTheCatalogueBuyingEndsUnpaidTestMarkedPurchaseLiftsTheGates() {
        val main = driver.startMain()
        val dialog = openingOffer(main)
        val packages = dialog.viewModel.packages
        driver.waitFor("the plans") { packages.isNotEmpty() }
        assertEquals(listOf("tvcast.weekly", "tvcast.yearlynew"), packages.map { it.productDetails!!.productId })
        assertTrue(packages.first { it.isSelected }.price.contains("29.99"))

        // Upgrade: the store's flow ends unpaid; the dialog stays and every gate holds.
        dialog.binding.overlayInclude.frame.performClick()
        driver.pump(1000)
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(driver.app.isPremium())
        assertFalse(AppServiceLocator.getInstance().isPremium())
        var answered: Boolean? = null
        driver.app.showPremiumDialog(main.supportFragmentManager) { answered = it }
        driver.pump(500)
        assertEquals(null, answered)

        // A purchase the test marks reaches the app through its purchases listener.
        BillingClient.markPurchasedByTest("tvcast.yearlynew")
        driver.waitFor("the purchase") { driver.app.isPremium() }
        driver.waitFor("the dialog closed") { dialog.dialog?.isShowing != true }
        assertTrue((driver.app.appSettings as AppPreferences).isPurchased)
        driver.app.showPremiumDialog(main.supportFragmentManager) { answered = it }
        assertEquals(true, answered)
    }

    @Test
    fun closingTheOfferAnswersItsCallerWhoseReminderOpensTheFirstYearOffer() {
        shadowOf(driver.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = driver.startMain()
        val dialog = openingOffer(main)
        driver.waitFor("the plans") { dialog.viewModel.packages.isNotEmpty() }

        // Close: the caller hears it and asks for notifications; the answer schedules the reminder.
        dialog.binding.iconImage.performClick()
        val alarms = shadowOf(driver.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        driver.waitFor("the reminder's alarm") { alarms.peekNextScheduledAlarm() != null }
        assertFalse(dialog.dialog?.isShowing == true)

        // The alarm fires as the system would: the receiver posts the offer notification.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm())
        val notifications = shadowOf(driver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        driver.waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single { it.channelId == "TV Cast Notification" }
        assertTrue(notification.extras.getString("android.text")!!.contains("29.99"))

        // Its tap opens the main screen with the first-year offer.
        notification.contentIntent.send()
        val offered = driver.waitForStarted() as MainActivity
        assertTrue(offered.intent.getBooleanExtra(MainActivity.IS_FIRST_YEAR_OFFER, false))
        driver.waitFor("the first-year offer") { driver.dialog<FirstYearDiscountDialogFragment>(offered) != null }
        assertNotNull(driver.dialog<FirstYearDiscountDialogFragment>(offered))
    }

    @Test
    fun choosingTheWeeklyPlanUpgradeOpensTheStoresFlowForItEndingUnpaid() {
        val main = driver.startMain()
        val dialog = openingOffer(main)
        val plans = dialog.binding.overlayInclude.recycler
        driver.waitFor("the plan cards") { driver.findText(plans, "Weekly") != null }
        driver.clickText(plans, "Weekly")
        dialog.binding.overlayInclude.frame.performClick()
        driver.pump(1000)
        assertEquals(listOf("tvcast.weekly"), BillingClient.flowsByTest())
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(driver.app.isPremium())
    }

    /** Closes the opening offer and taps the Cast tab's gift: the special offer shows. */
    private fun specialOffer(main: MainActivity): SpecialOfferDialogFragment {
        openingOffer(main).binding.iconImage.performClick()
        driver.pump(500)
        val cast = main.supportFragmentManager.fragments.filterIsInstance<CastFragment>().first()
        cast.binding.giftView.performClick()
        driver.waitFor("the special offer") { driver.find(cast.childFragmentManager, SpecialOfferDialogFragment::class.java) != null }
        return driver.find(cast.childFragmentManager, SpecialOfferDialogFragment::class.java)!!
    }

    @Test
    fun specialOfferBuyingEndsUnpaidTestMarkedPurchaseClosesIt() {
        val main = driver.startMain()
        val offer = specialOffer(main)
        val model = offer.viewModel as SpecialOfferViewModel
        driver.waitFor("the discounted plan") { model.productDetails != null }
        assertEquals("tvcast.yearlydiscount", model.productDetails!!.productId)

        // Try it now: the store's flow ends unpaid; the offer stays and the gates hold.
        offer.binding.textView6.performClick()
        driver.pump(1000)
        assertTrue(offer.dialog!!.isShowing)
        assertFalse(driver.app.isPremium())

        BillingClient.markPurchasedByTest("tvcast.yearlydiscount")
        driver.waitFor("the purchase") { driver.app.isPremium() }
        driver.waitFor("the offer closed") { offer.dialog?.isShowing != true }
    }

    @Test
    fun specialOfferShowsTheCataloguesDiscountedPriceAndItsPercentage() {
        val offer = specialOffer(driver.startMain())
        driver.waitFor("the offer's prices") {
            offer.binding.textView1.text.toString() == "50%" && driver.findText(offer.binding.root, "\$14.99/Yearly") != null
        }
        driver.pump(1000)
        assertNotNull(driver.findText(offer.binding.root, "\$14.99/Yearly"))
        assertTrue(offer.binding.textView4.text.toString().startsWith("Enjoy a 50% discount"))
    }

    /** Closes the opening offer and shows the first-year offer as the main screen does, its answer kept. */
    private fun firstYearOffer(main: MainActivity, answer: (Boolean) -> Unit): FirstYearDiscountDialogFragment {
        FirstYearOfferManager.shared.showFirstYearDiscount(main.supportFragmentManager, "TEST", answer)
        driver.waitFor("the first-year offer") { driver.dialog<FirstYearDiscountDialogFragment>(main)?.dialog?.isShowing == true }
        val offer = driver.dialog<FirstYearDiscountDialogFragment>(main)!!
        driver.waitFor("its prices") { offer.binding.discountView.text.isNotEmpty() }
        return offer
    }

    @Test
    fun firstYearDiscountBuyingEndsUnpaidTestMarkedPurchaseAnswersAndClosesIt() {
        val main = driver.startMain()
        openingOffer(main).binding.iconImage.performClick()
        driver.pump(500)
        var answered: Boolean? = null
        val offer = firstYearOffer(main) { answered = it }
        // The first year's price, the price after it and the discount come from the catalogue.
        assertTrue(offer.binding.priceView.text.toString().contains("9.99"))
        assertTrue(offer.binding.originalPriceView.text.toString().contains("29.99"))
        assertEquals("66%\nOFF", offer.binding.discountView.text.toString())

        // Get Now: the store's flow ends unpaid, a failed result, which closes the offer unanswered.
        offer.binding.getNowButton.performClick()
        driver.waitFor("the offer closed") { offer.dialog?.isShowing != true }
        assertFalse(driver.app.isPremium())
        assertEquals(null, answered)

        // A purchase the test marks: Get Now hears it through the app's purchases and answers true.
        val again = firstYearOffer(main) { answered = it }
        BillingClient.markPurchasedByTest("tvcast.firstyeardiscount")
        driver.waitFor("the purchase") { driver.app.isPremium() }
        again.binding.getNowButton.performClick()
        driver.waitFor("the answer") { answered == true }
        driver.waitFor("the offer closed") { again.dialog?.isShowing != true }
    }

    @Test
    fun offerTimerCountsToTwoDaysAfterInstallThenHides() {
        val main = driver.startMain()
        val prefs = driver.app.appSettings as AppPreferences
        prefs.installTime = System.currentTimeMillis() - 60 * 60 * 1000L
        val offer = specialOffer(main)
        assertEquals("46", offer.binding.textView2.text.toString())
        assertEquals(View.VISIBLE, offer.binding.layout.visibility)

        // Two days after install the offer's time row goes.
        prefs.installTime = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L - 1000
        offer.updateCountdown()
        assertEquals(View.GONE, offer.binding.layout.visibility)
    }
}
