// Stand-in for kotlin-reflect's internal class of statics with well-known package names: h holds
// the one the member-scope case looks up. The field holds what the library sets.
package gn

object p_2 {
    lateinit var h: Any
}
