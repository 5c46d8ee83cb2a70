// Stand-in for a shrinker-merged lambda class of kotlin-reflect's JVM built-ins; kind 23 gives the
// built-ins settings: the built-ins module, with the additional built-ins features supported.
package lambdas

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns

class BuiltInsLambda(val builtIns: JvmBuiltIns, val kind: Int) : () -> JvmBuiltIns.Settings {
    override fun invoke(): JvmBuiltIns.Settings = JvmBuiltIns.Settings(builtIns.builtInsModule, true)
}
