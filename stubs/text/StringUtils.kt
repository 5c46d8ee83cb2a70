// Stand-in for a library's string helpers: isEmpty is true for null or ""; areEqual compares two
// strings that may be null; appendField appends a value and a suffix and gives the whole text;
// textEquals and textContains compare, ignoring case when asked.
package text

object StringUtils {
    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun areEqual(a: String?, b: String?): Boolean = a == b

    @JvmStatic
    fun textEquals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    @JvmStatic
    fun textContains(text: String, key: String, ignoreCase: Boolean): Boolean = text.contains(key, ignoreCase)

    @JvmStatic
    fun appendField(builder: StringBuilder, value: String?, suffix: String?): String =
        builder.append(value).append(suffix).toString()
}
