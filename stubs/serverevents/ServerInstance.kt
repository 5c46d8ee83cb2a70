// Stand-in for a running embedded web server application: its environment, its receive and send
// pipelines, and the handlers subscribed to its events.
package serverevents

import pipelinecore.Pipeline
import pipelines.IncomingPipeline
import serverapp.AppEnvironment

class ServerInstance(val environment: AppEnvironment, val receivePipeline: IncomingPipeline, val sendPipeline: Pipeline) {
    val handlers: MutableMap<ServerEvents, MutableList<(ServerInstance) -> Unit>> = LinkedHashMap()

    fun subscribe(event: ServerEvents, handler: (ServerInstance) -> Unit) {
        handlers.getOrPut(event) { ArrayList() }.add(handler)
    }
}
