// Stand-in for kotlin-reflect's internal class of statics with well-known names: v holds the one
// the annotation case uses. The field holds what the library sets.
package gn

object o_2 {
    lateinit var v: Any
}
