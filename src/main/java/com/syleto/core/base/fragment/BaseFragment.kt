/*
 * Base class for data-bound fragments that logs an analytics event for each screen, takes the UI
 * language from stored settings and forwards purchase events to an onEventReceived hook. It
 * registers for events in onCreate and unregisters in onDestroy before the parent teardown.
 */
package com.syleto.core.base.fragment

import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.syleto.core.ui.base.TMVVMFragment
import com.syleto.tvcast.model.model.SharedPrefsSettings
import analytics.event.LanguageEvent
import analytics.event.PurchasedEvent
import javax.inject.Inject
import kotlin.reflect.KClass
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.events.SharePrefs
import app.viewmodel.base.BaseViewModel2

abstract class BaseFragment<B : ViewDataBinding, V : BaseViewModel2>(classViewModel: KClass<V>) :
    TMVVMFragment<B, V>(classViewModel) {
    @Inject
    lateinit var sharePrefs: SharePrefs
    final override val languageCode: String
        get() {
            val sharedPrefs = sharePrefs as SharedPrefsSettings
            return sharedPrefs.currentCodeLang.ifEmpty { "en" }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event name is the runtime subclass's simple name, so a subclass named HomeFragment
        // logs "HomeFragment" with an empty parameter bundle.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(javaClass.simpleName, Bundle())
        registerEventBus()
    }

    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LanguageEvent) {
    }

    /**
     * Unlike BaseActivity, this handler does not check isReady; it only requires a non-null
     * binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PurchasedEvent) {
        if (binding != null) {
            onEventReceived()
        }
    }

    open fun onEventReceived() {

    }
}
