/*
 * Opens a web page in a full-screen WebView. The URL comes from the LINK_URL intent extra,
 * JavaScript is on and caching is turned off. The page's client is n0_2, built with the binding.
 */
package com.syleto.tvcast.ui.main.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import com.facebook.internal.n0_2
import com.syleto.core.base.activity.BaseActivity
import com.syleto.core.base.viewmodel.BaseViewModel
import app.databinding.WebViewBinding
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<WebViewBinding, BaseViewModel>(BaseViewModel::class) {
    override fun getLayoutId(): Int = R.layout.activity_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true

            // clearCache(true) and LOAD_NO_CACHE together make each load fetch the page again
            // instead of using a stored copy.
            clearCache(true)
            setBackgroundColor(Color.TRANSPARENT)
            settings.loadWithOverviewMode = true
            settings.defaultFontSize = 10
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)

            webViewClient = n0_2(binding, 3)
        }

        // With no extras or no LINK_URL, nothing is loaded and the view stays blank.
        intent.extras?.getString("LINK_URL")?.let { binding.webView.loadUrl(it) }
    }

}
