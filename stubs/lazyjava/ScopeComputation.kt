// Stand-in for a shrinker-merged lambda class of kotlin-reflect's lazy Java class member scope; kind 2
// computes the member names of an enum entry's class from the scope.
package lazyjava

import kotlin.reflect.jvm.internal.impl.name.Name

class ScopeComputation(val scope: ClassMemberScope, val kind: Int) : () -> Set<Name> {
    override fun invoke(): Set<Name> = scope.memberNames()
}
