// Stand-in for Ktor's socket implementation under its recovered name: b() ends it. Ktor is not
// served; only the member the project calls.
package hj

interface m_2 {
    fun b()
}
