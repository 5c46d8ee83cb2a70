// Stand-in for kotlin-reflect's JVM built-in class descriptor factory (the Cloneable maker), whose
// module, containing-declaration computation and class id are private: it holds the first two, and
// the class id and name are made from the built-ins' public Cloneable name. Only the members that
// the project's merged lambdas read.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

class BuiltInClassFactory(
    val module: ModuleDescriptor,
    val computeContainingDeclaration: (ModuleDescriptor) -> DeclarationDescriptor
) {
    companion object {
        val CLASS_ID: ClassId = ClassId.topLevel(StandardNames.FqNames.cloneable.toSafe())
        val CLASS_NAME: Name = CLASS_ID.shortClassName
    }
}
