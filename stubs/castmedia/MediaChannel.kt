// Stand-in for the Cast framework's media control channel: its logger, the local queue sequence
// number, and the queue that can refetch it. Only the members that the project uses are written.
package castmedia

import android.util.Log

class MediaChannel(@JvmField val queue: Queue) {
    @JvmField
    val logger = Logger("MediaChannel")

    @JvmField
    var sequenceNumber: Long? = null

    interface Queue {
        fun refetchSequenceNumber()
    }

    class Logger(@JvmField val tag: String) {
        fun log(format: String, args: Array<Any?>) {
            Log.d(tag, String.format(format, *args))
        }
    }
}
