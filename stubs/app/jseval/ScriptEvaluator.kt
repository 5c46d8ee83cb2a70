// Stand-in for a JavaScript-evaluator library's evaluator: the context it works in, the callback
// that gets the next result, and the WebView host it creates on first use.
package app.jseval

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class ScriptEvaluator(@JvmField val context: Context) {
    @JvmField val callback = AtomicReference<JsResultCallback?>()
    @JvmField var webViewHost: ScriptWebView? = null
}
