// Stand-in for WorkManager's operation state SUCCESS.
package work

import transport.ServerTransport

class SuccessState : ServerTransport()
