// Stand-in for the embedded web server's pipeline: ordered phases, each with the interceptors added
// to it. Only the members that the project's merged callbacks call.
package pipelinecore

open class Pipeline(vararg phases: Phase) {
    val phases: MutableList<Phase> = phases.toMutableList()
    val interceptors: MutableMap<Phase, MutableList<Any>> = LinkedHashMap()

    fun insertPhaseAfter(reference: Phase, phase: Phase) {
        if (phase in phases) return
        val index = phases.indexOf(reference)
        require(index >= 0) { "Phase $reference was not registered for this pipeline" }
        phases.add(index + 1, phase)
    }

    fun intercept(phase: Phase, interceptor: Any) {
        require(phase in phases) { "Phase $phase was not registered for this pipeline" }
        interceptors.getOrPut(phase) { ArrayList() }.add(interceptor)
    }

    /** Adds the other pipeline's phases that this one lacks, then its interceptors. */
    fun merge(other: Pipeline) {
        for (phase in other.phases) if (phase !in phases) phases.add(phase)
        for ((phase, list) in other.interceptors) interceptors.getOrPut(phase) { ArrayList() }.addAll(list)
    }
}
