// Stand-in for Crashlytics' report of an exception: type, reason, frames, cause and the count of
// frames left out. Holds what it is given.
package crash

class StackTraceInfo(
    @JvmField val type: String?,
    @JvmField val reason: String?,
    @JvmField val frames: List<*>?,
    @JvmField val causedBy: ThreadState?,
    @JvmField val overflowCount: Int?
)
