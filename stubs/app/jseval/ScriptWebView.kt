// Stand-in for a JavaScript-evaluator library's WebView host: the WebView that its evaluator loads
// scripts into.
package app.jseval

import android.content.Context
import android.webkit.WebView

class ScriptWebView(context: Context, @JvmField val evaluator: ScriptEvaluator) {
    @JvmField val webView: WebView = WebView(context)
}
