// Stand-in for a class that the shrinker filled with Kotlin's string helpers: replace hands on to
// kotlin.text's String.replace (every occurrence, case-sensitive); isEmpty/isNullOrEmpty to
// isNullOrEmpty; areEqual/equals compare null-safely (Objects.equals). Only the members that the
// project calls are written.
package strings

object StringUtils {
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = java.util.Objects.equals(first, second)

    @JvmStatic
    fun equals(first: Any?, second: Any?): Boolean = java.util.Objects.equals(first, second)
}
