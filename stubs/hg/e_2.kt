// Stand-in for a shrinker-merged lambda class, used as the cancellation handler of a resumed continuation; it has nothing to release.
package hg

class e_2(@JvmField val a: Any?, @JvmField val b: Int) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {}
}
