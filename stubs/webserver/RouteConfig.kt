// Stand-in for a route's configuration of the embedded web server (the block that builds it).
package webserver

class RouteConfig(val build: (Any?) -> Unit)
