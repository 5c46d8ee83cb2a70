// Stand-in for a library class (the shrinker's name e3.h_2) whose f is a per-thread flag.
package e3

class h_2 {
    @JvmField
    val f: Any = ThreadLocal<Boolean>()
}
