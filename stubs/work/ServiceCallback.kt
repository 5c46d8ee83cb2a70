// Stand-in for a library callback interface that the shrinker merged (WorkManager's operation, whose
// state starts as INITIAL_STATE, and a connection callback told when a connect fails). Only the
// members that the project uses are written.
package work

import transport.ServerTransport

interface ServiceCallback {
    fun onConnectFailed(code: Int)

    companion object {
        @JvmField
        val INITIAL_STATE: ServerTransport = ServerTransport()
    }
}
