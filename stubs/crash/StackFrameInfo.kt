// Stand-in for Crashlytics' report of a stack frame: pc, symbol, file, offset and importance. Holds
// what it is given.
package crash

class StackFrameInfo(
    @JvmField val pc: Long?,
    @JvmField val symbol: String?,
    @JvmField val file: String?,
    @JvmField val offset: Long?,
    @JvmField val importance: Int?
)
