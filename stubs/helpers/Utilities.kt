// Stand-in for a class that the shrinker filled with library statics: cancelScope hands on to
// kotlinx's CoroutineScope.cancel, loadClass to kotlin-reflect's tryLoadClass. Only the members that
// the project calls are written.
package helpers

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object Utilities {
    @JvmStatic
    fun cancelScope(scope: CoroutineScope) = scope.cancel()

    @JvmStatic
    fun loadClass(classLoader: ClassLoader, name: String): Class<*>? = ReflectJavaClassFinderKt.tryLoadClass(classLoader, name)
}
