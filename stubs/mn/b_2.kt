// Stand-in for kotlin-reflect's internal class descriptor of a lazy Java class: n() its type parameters.
package mn

interface b_2 {
    fun n(): List<*>
}
