// Stand-in for a class that the shrinker filled with library string helpers: concat joins its
// parts; namespaceName names a settings namespace by its number.
package logging

object AdLogHelper {
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c

    @JvmStatic
    fun namespaceName(namespace: Int): String = namespace.toString()
}
