// Stand-in for kotlin-reflect's type under its recovered name: typeConstructor() is its constructor,
// whose parameters are the type parameters it declares.
package typesystem

import descriptors.TypeParameter

interface TypeRef {
    fun typeConstructor(): Constructor

    interface Constructor {
        val parameters: List<TypeParameter>
    }
}
