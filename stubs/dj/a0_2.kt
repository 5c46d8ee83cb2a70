// Stand-in for a library callback that the temporary-file cleanup (ModuleFunctionLoader kind 1)
// runs before deleting the file. Only the member that the project calls is written.
package dj

interface a0_2 {
    fun a()

    /** The task it belongs to: b() gives it. */
    val a: Owner

    interface Owner {
        fun b(): Any?
    }
}
