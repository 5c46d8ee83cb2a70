// Stand-in for kotlin-reflect's lookup of a function by name and JVM signature in a declaration
// container (both internal to kotlin-reflect): the container's constructors and functions by name.
package reflect

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class FunctionLookup(val container: Container, val signature: String) {
    interface Container {
        val constructorDescriptors: Collection<ConstructorDescriptor>
        fun getFunctions(name: Name): Collection<FunctionDescriptor>
    }
}
