// Stand-in for androidx.webkit's web message listener, which compat.BridgeAdapter hands each posted
// message to.
package messages

import android.net.Uri
import android.webkit.WebView
import webbridge.ReplyProxy

interface MessageListener {
    fun onPostMessage(view: WebView?, message: PostedMessage, sourceUri: Uri?, isMainFrame: Boolean, reply: ReplyProxy)
}
