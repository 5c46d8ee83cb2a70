// Stand-in for androidx.webkit's internal JavaScript reply proxy: it holds the boundary proxy that
// replies go through.
package webbridge

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class ReplyProxy(@JvmField val boundary: JsReplyProxyBoundaryInterface)
