// Stand-in for kotlin-reflect's internal class descriptor: n() its declared type parameters (TaskLambda
// kind 4 also checks a classifier against it).
package jn

interface g_2 {
    fun n(): List<*>
}
