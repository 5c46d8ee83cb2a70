// Stand-in for the Kotlin standard library's shared empty set under the name the shrinker gave it
// (read by app.fragment.FragmentStateRegistry); it hands on to emptySet().
package collections

object DefaultSet : Set<Any?> by emptySet()
