// Stand-in for an ad SDK's test-suite screen: container (mContainer) is the layout its views go
// into; mWebViewWrapper holds its web view (d()) and the layout around it (c()), b() puts the web
// view back into that layout.
package com.ironsource.mediationsdk.testSuite

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class TestSuiteActivity : Activity() {
    lateinit var container: ViewGroup

    val mContainer: ViewGroup get() = container

    lateinit var mWebViewWrapper: WebViewWrapper

    class WebViewWrapper(private val layout: ViewGroup, private val webView: View) {
        fun c(): ViewGroup = layout

        fun d(): View = webView

        fun b() {
            if (webView.parent == null) layout.addView(webView)
        }
    }
}
