package com.syleto.tvcast.ui.setting

import analytics.event.LanguageEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.syleto.tvcast.AppDriver
import com.syleto.tvcast.model.billing.ProductIds
import com.syleto.tvcast.model.model.LanguageItem
import com.syleto.tvcast.model.model.SettingItem
import com.syleto.tvcast.model.model.SettingsItem
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.main.activity.ExitDialogFragment
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.main.activity.WebViewActivity
import com.syleto.tvcast.ui.setting.activity.FAQActivity
import com.syleto.tvcast.ui.setting.activity.LanguageActivity
import com.syleto.tvcast.ui.setting.activity.QuickCastGuideActivity
import com.syleto.tvcast.ui.setting.fragment.HowToUseFragment
import com.syleto.tvcast.ui.setting.fragment.SettingFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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

/**
 * From the app's start: the Setting tab's rows (language, FAQ and its guides, the
 * privacy page), and Back on the main screen (the exit dialog for a free user, straight out for a
 * premium one), with the ad stand-ins answering "no fill" throughout.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class SettingsExitJobTest {
    private val driver = AppDriver()
    private val locale = java.util.Locale.getDefault()
    private val language = (driver.app.appSettings as SharedPrefsSettings).currentCodeLang

    @After
    fun tearDown() {
        // The chosen language is kept in settings and the JVM's default locale, which outlive the
        // test: both go back for the next test's app.
        (driver.app.appSettings as SharedPrefsSettings).currentCodeLang = language
        java.util.Locale.setDefault(locale)
        // The billing manager outlives the test: the purchase is taken back and read again.
        if (driver.app.isPremium()) {
            BillingClient.clearPurchasesByTest()
            driver.app.purchaseStore.onResume()
            driver.waitFor("the purchase taken back") { !driver.app.isPremium() }
        }
        driver.destroyAll()
    }

    /** Main screen → the bottom bar's Setting tab, as the user taps it. */
    private fun openSettings(main: MainActivity): SettingFragment {
        val bar = (main.binding.bottomBar.binding as app.databinding.ItemListBinding).recyclerView
        bar.findViewHolderForAdapterPosition(3)!!.itemView.clickable().performClick()
        driver.pump(300)
        assertEquals(3, main.binding.viewPager.currentItem)
        return main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().first()
    }

    /** Taps the row of [type] in a settings list. */
    private fun tapRow(list: RecyclerView, type: SettingsItem) {
        val adapter = list.adapter as app.adapter.ItemAdapter
        val position = adapter.items.indexOfFirst { (it as SettingItem).type == type }
        list.scrollToPosition(position)
        driver.pump(100)
        list.findViewHolderForAdapterPosition(position)!!.itemView.clickable().performClick()
        driver.pump(200)
    }

    private fun View.clickable(): View {
        if (hasOnClickListeners()) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) {
            val found = runCatching { getChildAt(i).clickable() }.getOrNull()
            if (found != null) return found
        }
        throw AssertionError("no clickable view in $this")
    }

    /** The language events posted on the app's bus (MainActivity takes the same ones). */
    class LanguageSeen {
        val codes = ArrayList<String>()

        @Subscribe
        fun on(event: LanguageEvent) {
            codes.add(event.language)
        }
    }

    @Test
    fun settingsRows() {
        val main = driver.startMain()
        val settings = openSettings(main)

        // Language: a row saves the language, the main screen takes the event, the next start keeps it.
        tapRow(settings.binding.recyclerView, SettingsItem.LANGUAGE)
        val language = driver.waitForStarted() as LanguageActivity
        val list = language.binding.languageList
        val items = (list.adapter as app.adapter.ItemAdapter).items
        // The list marks the saved language alone.
        assertEquals(listOf(this.language), items.filter { (it as LanguageItem).isSelected }.map { (it as LanguageItem).code })
        val position = items.indexOfFirst { (it as LanguageItem).code == "fr" }
        list.scrollToPosition(position)
        driver.pump(100)
        val posted = LanguageSeen().also { EventBus.getDefault().register(it) }
        list.findViewHolderForAdapterPosition(position)!!.itemView.clickable().performClick()
        driver.pump(200)
        EventBus.getDefault().unregister(posted)
        assertEquals(listOf("fr"), posted.codes)
        assertTrue(EventBus.getDefault().isRegistered(main))
        assertTrue(language.isFinishing)
        assertEquals("fr", main.resources.configuration.locales[0].language)
        assertEquals("fr", (main.sharePrefs as SharedPrefsSettings).currentCodeLang)

        // FAQ, and a guide from its how-to-use tab.
        tapRow(settings.binding.recyclerView, SettingsItem.FAQ)
        val faq = driver.waitForStarted() as FAQActivity
        val howTo = faq.supportFragmentManager.fragments.filterIsInstance<HowToUseFragment>().first()
        tapRow(howTo.binding.list, SettingsItem.CAST_GUIDE)
        assertTrue(driver.waitForStarted() is QuickCastGuideActivity)

        // Privacy policy opens its page.
        tapRow(settings.binding.recyclerView, SettingsItem.PRIVACY)
        val web = driver.waitForStarted() as WebViewActivity
        assertEquals("https://legal.example/privacy-policy", shadowOf(web.binding.webView).lastLoadedUrl)

        driver.destroyAll()
        val next = driver.startMain()
        assertEquals("fr", next.resources.configuration.locales[0].language)
    }

    @Test
    fun backShowsExitDialog() {
        val main = driver.startMain()
        main.onBackPressedDispatcher.onBackPressed()
        driver.pump(300)
        var dialog = driver.dialog<ExitDialogFragment>(main)
        assertNotNull(dialog)
        // Stay: the dialog closes, the app goes on.
        dialog!!.binding.second.performClick()
        driver.pump(300)
        assertFalse(main.isFinishing)
        // Leave: the app finishes.
        main.onBackPressedDispatcher.onBackPressed()
        driver.pump(300)
        dialog = driver.dialog<ExitDialogFragment>(main)
        dialog!!.binding.third.performClick()
        driver.pump(300)
        assertTrue(main.isFinishing)
    }

    @Test
    fun premiumLeavesAtOnce() {
        val main = driver.startMain()
        BillingClient.markPurchasedByTest(ProductIds.LIFETIME)
        driver.waitFor("the purchase") { driver.app.isPremium() }
        main.onBackPressedDispatcher.onBackPressed()
        driver.pump(300)
        assertTrue(main.isFinishing)
    }
}
