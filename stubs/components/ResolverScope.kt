// Stand-in for a kotlin-reflect resolver part that holds its lazy Java resolver context.
package components

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

class ResolverScope(val context: LazyJavaResolverContext)
