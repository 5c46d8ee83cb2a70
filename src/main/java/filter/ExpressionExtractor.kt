/*
 * A predicate over type nodes that only delegates to TypeChecks.check.
 */
package filter

import yo.ConcreteTypeNode
import yo.TypeChecks

internal object ExpressionExtractor : Function1<ConcreteTypeNode, Boolean> {
    override fun invoke(element: ConcreteTypeNode): Boolean = TypeChecks.check(element)
}
