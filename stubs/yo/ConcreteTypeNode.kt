// Stand-in for kotlin-reflect's internal simple type as the filters in filter/ read it:
// getConstructor() its type constructor, whose getDeclaration() is the classifier it names.
package yo

abstract class ConcreteTypeNode {
    abstract fun getConstructor(): Constructor

    interface Constructor {
        fun getDeclaration(): Any?
    }
}
