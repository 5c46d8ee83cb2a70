// Stand-in for a class that the shrinker filled with small helpers: concat joins two strings;
// create makes a new object to lock on.
package helpers

object Support {
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b

    @JvmStatic
    fun create(): Any = Any()
}
