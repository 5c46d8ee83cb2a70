// Stand-in for kotlin-reflect's mapper of a function to its JVM signature (internal to kotlin-reflect):
// it hands on to kotlin-reflect's public computeJvmDescriptor (name, parameters and return type).
package reflect

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt

object SignatureMapper {
    @JvmStatic
    fun mapSignature(function: FunctionDescriptor): Signature = Signature(MethodSignatureMappingKt.computeJvmDescriptor(function, true, true))

    class Signature(private val value: String) {
        fun asString(): String = value
    }
}
