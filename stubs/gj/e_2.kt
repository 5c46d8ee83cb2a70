// Stand-in for Ktor's closeable connection under its recovered name: close() closes it.
package gj

interface e_2 : q_2 {
    fun close()
}
