// Stand-in for the RPC library's status listener. The shrinker made its onStatusChanged static;
// nothing in this build listens for status changes, so it does nothing.
package statusevents

interface StatusListener {
    companion object {
        @JvmStatic
        fun onStatusChanged(name: String?, status: Int, timestamp: Long) {}
    }
}
