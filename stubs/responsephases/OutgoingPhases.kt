// Stand-in for the phases of the embedded web server's send pipeline. Only TRANSFORM is named by the
// project's merged callback.
package responsephases

import pipelinecore.Phase

object OutgoingPhases {
    @JvmField val TRANSFORM = Phase("Transform")
}
