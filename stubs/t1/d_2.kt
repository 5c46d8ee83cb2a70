// Stand-in for AndroidX webkit's provider factory (the shrinker's name d_2): the WebView provider and
// statics from the WebView APK, and f the features it supports.
package t1

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

interface d_2 {
    fun createWebView(webview: WebView): WebViewProviderBoundaryInterface?
    fun getStatics(): StaticsBoundaryInterface?
    fun f(): Array<String>
}
