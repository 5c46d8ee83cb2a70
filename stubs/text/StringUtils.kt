// Stand-in for a library's string helpers: isEmpty is true for null or ""; areEqual compares two
// strings that may be null.
package text

object StringUtils {
    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun areEqual(a: String?, b: String?): Boolean = a == b
}
