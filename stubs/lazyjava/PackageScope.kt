// Stand-in for kotlin-reflect's lazy Java package scope, whose resolver context and package fragment
// are not public: it holds both. Only the members that the project's merged lambdas read.
package lazyjava

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

class PackageScope(val context: LazyJavaResolverContext, val packageFragment: LazyJavaPackageFragment)
