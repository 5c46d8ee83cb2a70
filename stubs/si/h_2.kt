// Stand-in for a shrinker-merged predicate class (flag a, kind b) that filters cookie pairs. Its
// body belongs to a library that is not in this build, so it is not run here.
package si

class h_2(@JvmField val a: Boolean, @JvmField val b: Int) : (Pair<String, String>) -> Boolean {
    override fun invoke(pair: Pair<String, String>): Boolean =
        throw UnsupportedOperationException("library body not in this build")
}
