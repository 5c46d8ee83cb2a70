// Stand-in for kotlin-reflect's internal type parameter: position() is its index in its owner's
// list. Only the members that the project calls are written.
package descriptors

interface TypeParameterDescriptor : Declaration {
    fun position(): Int
}
