// Stand-in for a library holder whose b.a is the object that carries the reader configuration
// (TaskLambda kind 5). Only the members that the project reads are written.
package wo

open class p_2(@JvmField val b: Holder) {
    open class Holder(@JvmField val a: Any?)
}
