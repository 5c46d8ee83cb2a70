// Stand-in for kotlin-reflect's lazy Java class descriptor, whose resolver context is private: it
// holds its context, containing declaration, Java class and additional supertype. Only the members
// that the project's merged lambdas read.
package lazyjava

import context.ResolverContext
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

class LazyJavaClass(
    val context: ResolverContext,
    val containingDeclaration: DeclarationDescriptor,
    val jClass: JavaClass,
    val additionalSupertype: ClassDescriptor?
)
