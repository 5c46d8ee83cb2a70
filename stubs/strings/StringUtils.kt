// Stand-in for a class that the shrinker filled with Kotlin's string helpers: replace hands on to
// kotlin.text's String.replace (every occurrence, case-sensitive). Only the members that the
// project calls are written.
package strings

object StringUtils {
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
