// Stand-in for the billing SDK's class lookup helper: findClass(name) is the class of that name,
// or null when it is not on the class path.
package app.shared

object PurchaseUtils {
    @JvmStatic
    fun findClass(name: String): Class<*>? =
        try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        }
}
