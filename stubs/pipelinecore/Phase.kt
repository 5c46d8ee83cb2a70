// Stand-in for a phase of the embedded web server's pipelines (a named step).
package pipelinecore

class Phase(val name: String) {
    override fun toString() = "Phase('$name')"
}
