// Stand-in for androidx.webkit's internal factory that the boundary calls to make a reply proxy's
// peer (a webbridge.ReplyProxy over it) once.
package webbridge

import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class ReplyProxyFactory(private val proxy: IsomorphicObjectBoundaryInterface, @JvmField val kind: Int) : Callable<Any> {
    override fun call(): Any = ReplyProxy(proxy as JsReplyProxyBoundaryInterface)
}
