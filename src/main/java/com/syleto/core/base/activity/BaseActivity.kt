/*
 * Base activity for data-bound screens that takes its UI language from stored settings and reruns
 * an onReady hook after a purchase event. onCreate calls onReady once and then registers with the
 * default EventBus, and onDestroy unregisters, so the PurchasedEvent subscriber only fires between
 * the two.
 */
package com.syleto.core.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.syleto.core.ui.base.TMVVMActivity
import com.syleto.tvcast.model.model.SharedPrefsSettings
import analytics.event.PurchasedEvent
import javax.inject.Inject
import kotlin.reflect.KClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.events.SharePrefs
import app.viewmodel.base.BaseViewModel2

abstract class BaseActivity<B : ViewDataBinding, V : BaseViewModel2>(classViewModel: KClass<V>) :
    TMVVMActivity<B, V>(classViewModel) {
    @Inject
    lateinit var sharePrefs: SharePrefs

    /**
     * An empty stored code falls back to "en": "" gives "en", while "fr" stays "fr". The cast
     * requires the injected SharePrefs to be a SharedPrefsSettings.
     */
    final override val languageCode: String
        get() {
            val sharedPrefs = sharePrefs as SharedPrefsSettings
            return sharedPrefs.currentCodeLang.ifEmpty { "en" }
        }

    open fun onReady() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onReady()
        EventBus.getDefault().let {
            // EventBus throws if a subscriber that is already registered registers again, hence
            // the check.
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().let {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PurchasedEvent) {
        if (binding != null && event.isReady) {
            onReady()
        }
    }
}
