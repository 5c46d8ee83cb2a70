// Stand-in for a Cast framework media request tracker (the shrinker's name r8.p_2): g is the lock
// its state is read under, c the current request id (-1 for none), and e(status) ends the request
// with that status.
package r8

abstract class p_2 {
    @JvmField
    var c: Long = -1L

    abstract fun e(status: Int)

    companion object {
        @JvmField
        val g = Any()
    }
}
