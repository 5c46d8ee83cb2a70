// Stand-in for a library-internal function interface: apply(input) maps one value to another.
package pl

interface b_2 {
    fun apply(input: Any?): Any?
}
