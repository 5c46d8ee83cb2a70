// Stand-in for kotlin-reflect's internal module: b0(name) gives the package view of that name.
package jn

interface b0_2 {
    fun b0(name: Any?): Any?

    fun i(): BuiltIns

    /** Its built-ins: h(type) looks one up. */
    interface BuiltIns {
        fun h(type: Any?): Any?
    }
}
