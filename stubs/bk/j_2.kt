// Stand-in for Ktor's routing node under its recovered name: v its handlers, u its cached pipeline
// (SwitchLambda kind 21 adds a handler and drops the cache). Ktor is not served; only those members.
package bk

class j_2 {
    @JvmField
    val v: MutableList<Function3<Any?, Any?, Any?, Any?>> = ArrayList()

    @JvmField
    var u: Any? = null
}
