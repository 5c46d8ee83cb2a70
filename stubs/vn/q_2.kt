// Stand-in for kotlin-reflect's internal class whose o holds its delegated properties. The field
// holds what the library sets.
package vn

object q_2 {
    lateinit var o: Array<Any?>
}
