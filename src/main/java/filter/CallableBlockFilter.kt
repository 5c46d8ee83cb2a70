/*
 * Accepts a type node only when its constructor's declaration is a ContainedDeclaration whose
 * containing declaration is a ContainerDeclaration.
 */
package filter

import jn.ContainedDeclaration
import mn.ContainerDeclaration
import yo.ConcreteTypeNode

internal object CallableBlockFilter : Function1<ConcreteTypeNode, Boolean> {
    override fun invoke(element: ConcreteTypeNode): Boolean {
        val declaration = element.getConstructor().getDeclaration()
        return (declaration is ContainedDeclaration && declaration.getContainingDeclaration() is ContainerDeclaration)
    }
}
