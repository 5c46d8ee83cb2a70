// Stand-in for kotlin-reflect's lazy Java resolver context as the lazy Java class stand-in holds it
// (the real context's qualifiers lazy is internal): it holds its components, type parameter resolver
// and default type qualifiers lazy.
package context

import components.JavaComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

class ResolverContext(
    val components: JavaComponents,
    val typeParameterResolver: TypeParameterResolver,
    val qualifiersLazy: Lazy<*>
)
