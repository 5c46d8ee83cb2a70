// Stand-in for the embedded web server's receive pipeline and its phases. Only TRANSFORM is named by
// the project's merged callback.
package pipelines

import pipelinecore.Phase
import pipelinecore.Pipeline

class IncomingPipeline : Pipeline(BEFORE, TRANSFORM, AFTER) {
    companion object {
        @JvmField val BEFORE = Phase("Before")
        @JvmField val TRANSFORM = Phase("Transform")
        @JvmField val AFTER = Phase("After")
    }
}
