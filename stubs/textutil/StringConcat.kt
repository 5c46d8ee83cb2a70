// Stand-in for a class that the shrinker filled with string helpers: concat joins three strings.
// Only that member is written.
package textutil

object StringConcat {
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c
}
