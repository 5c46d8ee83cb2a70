/*
 * Base activity that ties a BannerAdManager to the activity lifecycle: the banner is created in
 * onCreate, paused and resumed with the activity, and destroyed in onDestroy. It sits in the
 * container the subclass returns from getAdContainer, and onReady hides that container for premium
 * users. The banner size comes from currentAdSize, which is SMALL unless a subclass overrides it.
 */
package com.syleto.tvcast.ui.base.activity

import ads.AdManager
import ads.AdSize2
import ads.AdUnits
import ads.BannerAdManager
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import com.syleto.tvcast.App
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.model.model.ConfigModel
import kotlin.reflect.KClass
import app.viewmodel.base.BaseViewModel2
import extensions.gone as hide

abstract class BaseBannerAdActivity<B: ViewDataBinding, V: BaseViewModel2>(classViewModel: KClass<V>):
    com.syleto.core.base.activity.BaseActivity<B, V>(classViewModel) {
    private val adSize = AdSize2.SMALL

    abstract fun getAdContainer(): LinearLayoutCompat

    fun getBannerContainer(): LinearLayoutCompat = getAdContainer()

    /** The banner unit of the remote ad config; blank until it arrives. */
    fun getAdUnitId(): String = AdUnits.banner

    fun getConfigModel(): ConfigModel? = AdManager.adConfig

    private val modelLazy: AppPreferences by lazy { App.instance.appPreferences }

    fun getAppModel(): AppPreferences {
        return modelLazy
    }

    /**
     * Built on first access, which is in onCreate after super.onCreate, so an overridden
     * currentAdSize is read then rather than during construction.
     */
    val bannerAd by lazy { BannerAdManager(this, getAdContainer(), currentAdSize()) }
    open fun currentAdSize(): AdSize2 {
        return adSize
    }

    override fun onReady() {
        if (App.instance.isPremium()) {
            getAdContainer().hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAd.onCreate()
    }

    /**
     * The banner is torn down before super.onDestroy runs.
     */
    override fun onDestroy() {
        bannerAd.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        bannerAd.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerAd.onResume()
    }
}
