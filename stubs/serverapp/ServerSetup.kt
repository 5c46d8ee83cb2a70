// Stand-in for the embedded web server's setup that holds the receive and send pipelines to merge
// into an application.
package serverapp

import pipelinecore.Pipeline
import pipelines.IncomingPipeline

class ServerSetup(val receivePipeline: IncomingPipeline, val sendPipeline: Pipeline)
