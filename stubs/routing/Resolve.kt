// Stand-ins for the embedded web server's route resolution under their recovered names: a parsed
// path segment (mode 1 a constant, 2 a parameter), a resolved route's path, the trace of a
// resolution (its tree, the routes matched and the result) and the routing logger.
package routing

import android.util.Log

class PathSegment(@JvmField val value: String, @JvmField val mode: Int)

class RoutePath(@JvmField val path: String) {
    override fun toString() = path
}

class SuccessResult(@JvmField val route: RoutePath) {
    override fun toString() = "SUCCESS @ $route"
}

class TraceNode(@JvmField val text: String, @JvmField val children: List<TraceNode>) {
    fun appendTo(indent: Int, out: StringBuilder) {
        out.append("  ".repeat(indent)).append(text).append('\n')
        children.forEach { it.appendTo(indent + 1, out) }
    }
}

class ResolveTrace(
    @JvmField val path: String,
    @JvmField val tree: TraceNode?,
    @JvmField val matchedRoutes: List<Any?>,
    @JvmField val finalResult: Any?,
) {
    override fun toString() = "Trace for $path"
}

class TraceLogger(private val tag: String) {
    fun trace(message: String) {
        Log.v(tag, message)
    }
}

object RoutingLogs {
    @JvmField val logger = TraceLogger("Routing")
}
