// Stand-in for a server library's pipeline (the shrinker's name d_2): its phases in order, q being
// the fallback phase; i puts a phase before another, j adds an interceptor to a phase.
package jj

import ik.g_2

open class d_2 {
    val phases = mutableListOf(q)
    val interceptors = mutableMapOf<g_2, MutableList<Any>>()

    fun i(reference: g_2, phase: g_2) {
        if (phase in phases) return
        val index = phases.indexOf(reference)
        require(index >= 0) { "Phase $reference was not registered" }
        phases.add(index, phase)
    }

    fun j(phase: g_2, block: Any) {
        require(phase in phases) { "Phase $phase was not registered" }
        interceptors.getOrPut(phase) { mutableListOf() }.add(block)
    }

    companion object {
        @JvmField
        val q = g_2("Fallback")
    }
}
