// Stand-in for kotlin-reflect's internal declaration that has a container (filter/ reads its
// getContainingDeclaration()).
package jn

interface ContainedDeclaration {
    fun getContainingDeclaration(): Any?
}
