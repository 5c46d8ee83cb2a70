package browser.listeners

import android.webkit.ValueCallback

/**
 * Receives the page HTML that BrowserWebViewClient asks for on facebook.com pages. It is given no
 * owner, so the HTML has nowhere to go and is dropped.
 */
class HtmlResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
