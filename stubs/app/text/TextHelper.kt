// Stand-in for a class that the shrinker filled with string-building helpers: appendAll appends the
// parts to a builder and gives its text, join concatenates parts ("null" for a null one), and
// consume takes a value that nothing further reads. Only the members that the project calls.
package app.text

object TextHelper {
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: String?): String {
        for (part in parts) {
            builder.append(part)
        }
        return builder.toString()
    }

    @JvmStatic
    fun join(vararg parts: String?): String = appendAll(StringBuilder(), *parts)

    @JvmStatic
    fun consume(value: Any?) {
    }
}
