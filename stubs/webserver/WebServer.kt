// Stand-in for the embedded web server as the project's merged callback sees it: its open sessions.
package webserver

class WebServer {
    val sessions: MutableCollection<Any> = ArrayList()
}
