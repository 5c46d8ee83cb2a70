/*
 * Accepts a type node whose constructor's declaration is either a ContainedDeclaration or a
 * ContainerDeclaration, and rejects any other declaration.
 */
package filter

import jn.ContainedDeclaration
import mn.ContainerDeclaration
import yo.ConcreteTypeNode

internal object CallableOrLoopFilter : Function1<ConcreteTypeNode, Boolean> {
    override fun invoke(element: ConcreteTypeNode): Boolean {
        val declaration = element.getConstructor().getDeclaration()
        return (declaration is ContainedDeclaration || declaration is ContainerDeclaration)
    }
}
