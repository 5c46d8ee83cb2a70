// Stand-in for the two-argument check that kotlin-reflect's equivalence test takes: invoke(first,
// second) answers whether the two are to be treated as the same (a Boolean).
package functions

fun interface Comparison {
    fun invoke(first: Any?, second: Any?): Any?
}
