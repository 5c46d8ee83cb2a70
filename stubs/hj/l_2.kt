// Stand-in for Ktor's socket under its recovered name: close() closes it.
package hj

interface l_2 {
    fun close()
}
