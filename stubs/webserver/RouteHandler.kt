// Stand-in for a shrinker-merged suspend-lambda class of the embedded web server that handles a route
// with its server and configuration.
package webserver

class RouteHandler(val server: WebServer, val config: RouteConfig, val continuation: Any?, val kind: Int)
