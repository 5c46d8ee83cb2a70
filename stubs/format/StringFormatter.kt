// Stand-in for a class that the shrinker filled with string helpers: concat joins two strings.
package format

object StringFormatter {
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b
}
