// Stand-in for a class that the shrinker filled with StringBuilder helpers: startWith makes a
// builder holding both strings.
package text

object Builders {
    @JvmStatic
    fun startWith(a: String?, b: String?): StringBuilder = StringBuilder().append(a).append(b)
}
