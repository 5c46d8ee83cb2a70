// Stand-in for kotlin-reflect's lazy Java class member scope, whose indexes and function searches are
// private: it holds the owner, the Java class, the name indexes and the function searches it is given.
// Only the members that the project's merged callback reads.
package lazyjava

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassMemberScope(
    val ownerDescriptor: ClassDescriptor,
    val jClass: JavaClass,
    val nestedClassNames: () -> Set<Name>,
    val generatedNestedNames: () -> Set<Name>,
    val enumEntries: () -> Map<Name, JavaField>,
    val memberNames: () -> Set<Name>,
    val ownFunctions: (Name) -> Collection<SimpleFunctionDescriptor>,
    val inheritedFunctions: (Name) -> Collection<SimpleFunctionDescriptor>,
) {
    companion object {
        @JvmStatic
        fun collectOwnFunctions(scope: ClassMemberScope, name: Name): Collection<SimpleFunctionDescriptor> =
            scope.ownFunctions(name)

        @JvmStatic
        fun collectInheritedFunctions(scope: ClassMemberScope, name: Name): Collection<SimpleFunctionDescriptor> =
            scope.inheritedFunctions(name)
    }
}
