// Stand-in for a closeable library resource that the temporary-file cleanup (ModuleFunctionLoader
// kind 1) closes once its lazy holder has created it. Only the member that the project calls is
// written.
package mk

interface g_2 {
    fun close()
}
