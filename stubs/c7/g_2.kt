// Stand-in for the analytics SDK's event gateway (the shrinker's name c7.g_2): b is the shared
// gateway, and j(kind, applicationId, events) forwards the events; the stand-in sends nothing.
package c7

class g_2 private constructor() {
    fun j(kind: d_2, applicationId: String, events: List<Any?>) {
    }

    companion object {
        @JvmField
        val b = g_2()
    }
}
