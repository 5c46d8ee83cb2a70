// Stand-in for a class that the shrinker filled with Ktor builder statics: create() makes a builder
// of names to value lists.
package builders

object MapBuilders {
    @JvmStatic
    fun create(): Builder = Builder()

    class Builder {
        val map: MutableMap<String, MutableList<String>> = LinkedHashMap()
    }
}
