// Stand-in for WorkManager's operation state FAILURE: error is the throwable it failed with.
package work

import transport.ServerTransport

class FailureState(@JvmField val error: Throwable) : ServerTransport()
