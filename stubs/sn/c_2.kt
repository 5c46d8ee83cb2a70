// Stand-in for kotlin-reflect's internal class of statics that holds the argument names b and c
// of the annotations it builds. The fields hold what the library sets.
package sn

object c_2 {
    lateinit var b: Any

    lateinit var c: Any
}
