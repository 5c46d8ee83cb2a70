/*
 * Wraps ProtoFunctionLoader.loadFunction as a two-argument function reference object that reports
 * its name, owner and JVM signature. invoke forwards the loader as the first argument and the
 * proto function as the second.
 */
package valmero.functions

import an.f_2
import co.ProtoFunction
import kotlin.jvm.internal.FunctionReference
import um.Comparison
import uo.ProtoFunctionLoader

object LoadFunctionReference : FunctionReference(2), Comparison {
    override val name: String get() = "loadFunction"

    override fun getOwner(): f_2 = ProtoFunctionLoader::class

    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(loader: Any, function: Any): Any =
        (loader as ProtoFunctionLoader).loadFunction(function as ProtoFunction)
}
