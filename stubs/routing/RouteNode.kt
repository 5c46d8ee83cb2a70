// Stand-in for a node of the embedded web server's routing tree: its handlers and the pipeline built
// from them (dropped when a handler is added).
package routing

class RouteNode {
    val handlers: MutableList<Any> = ArrayList()
    var cachedPipeline: Any? = null
}
