// Stand-in for a library's one-method mapping function (the recovered name of a Function
// interface): apply maps an input to a value.
package functions

interface Mapper {
    fun apply(input: Any?): Any?
}
