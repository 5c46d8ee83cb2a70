// Stand-in for a shrinker-merged lambda class of the embedded web server: the application event
// handlers, selected by kind. The server's own handlers are not part of this build, so they do nothing.
package webserver

import serverevents.ServerInstance

class EventHandler(val kind: Int, val capture: Any?) : (ServerInstance) -> Unit {
    override fun invoke(instance: ServerInstance) {
    }
}
