// Stand-in for kotlin-reflect's internal class descriptor: n() its declared type parameters.
package jn

interface g_2 {
    fun n(): List<*>
}
