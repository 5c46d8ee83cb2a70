// Stand-in for androidx.webkit's internal WebView provider factory, as compat.BridgeAdapter
// implements it over the boundary interface.
package webbridge

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

interface ProviderFactory {
    fun getWebViewFeatures(): Array<String>?

    fun createWebView(webview: WebView?): WebViewProviderBoundaryInterface?

    fun getStatics(): StaticsBoundaryInterface?
}
