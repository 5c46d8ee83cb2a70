// Stand-in for a class that the shrinker filled with string helpers: concat joins two strings.
// Only the members that the project calls are written.
package util

object StringUtils {
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b
}
