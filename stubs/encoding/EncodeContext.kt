// Stand-in for Firebase's encoding context of a field: descriptor() describes the field, options()
// are the descriptor's encoding options.
package encoding

interface EncodeContext {
    fun descriptor(): Descriptor

    interface Descriptor {
        fun options(): Any?
    }
}
