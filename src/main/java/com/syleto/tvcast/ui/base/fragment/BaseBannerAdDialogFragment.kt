/*
 * Hosts a banner ad in a container the subclass provides, inside a dialog fragment. The ad manager
 * is built lazily on first use in onViewCreated, loaded after setupViews, and paused, resumed and
 * destroyed with the fragment. The lifecycle overrides are final so subclasses cannot break that
 * order.
 */
package com.syleto.tvcast.ui.base.fragment

import ads.AdSize2
import ads.BannerAdManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import com.syleto.core.base.fragment.BaseDialogFragment
import kotlin.reflect.KClass
import app.viewmodel.base.BaseViewModel2 as BaseViewModel

abstract class BaseBannerAdDialogFragment<B : ViewDataBinding, V : BaseViewModel>(classViewModel: KClass<V>) :
    BaseDialogFragment<B, V>(classViewModel) {
    /**
     * The default size; a subclass picks another by overriding getAdSize.
     */
    private val adSize = AdSize2.SMALL
    private val adContainer by lazy { getBannerContainer() }
    /**
     * Built on first access, which needs an attached activity and an existing container, so
     * onViewCreated is the first place it is touched.
     */
    private val bannerAdManager: BannerAdManager by lazy {
        BannerAdManager(
            requireActivity(),
            adContainer,
            getAdSize()
        )
    }

    abstract fun getBannerContainer(): LinearLayoutCompat

    open fun getAdSize(): AdSize2 {
        return adSize
    }

    final override fun onViewCreated(view: View, bundle: Bundle?) {
        // Views are set up before loading, so the container the ad manager fills already exists.
        setupViews()
        bannerAdManager.load()
    }

    final override fun onDestroy() {
        bannerAdManager.destroy()
        super.onDestroy()
    }

    final override fun onPause() {
        super.onPause()
        bannerAdManager.pause()
    }

    final override fun onResume() {
        super.onResume()
        bannerAdManager.resume()
    }
}
