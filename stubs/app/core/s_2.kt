// Stand-in for the stop predicates of a keyword tree search (the shrinker's name s_2): f and g stop
// at no character, so a search reads the whole range it is given.
package app.core

object s_2 {
    @JvmField
    val f: (Char, Int) -> Boolean = { _, _ -> false }

    @JvmField
    val g: (Char, Int) -> Boolean = { _, _ -> false }
}
