// Stand-in for a library's string helpers: isEmpty is true for null or ""; areEqual compares two
// strings that may be null; appendField appends a value and a suffix and gives the whole text.
package text

object StringUtils {
    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun areEqual(a: String?, b: String?): Boolean = a == b

    @JvmStatic
    fun appendField(builder: StringBuilder, value: String?, suffix: String?): String =
        builder.append(value).append(suffix).toString()
}
