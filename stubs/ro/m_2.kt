// Stand-in for kotlin-reflect's internal member scope: d() its classifier names (null when unknown).
package ro

interface m_2 {
    fun d(): Set<*>?
}
