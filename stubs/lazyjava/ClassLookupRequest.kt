// Stand-in for kotlin-reflect's package-private class-lookup request of a Java package scope: the
// class name asked for and the Java class already found for it, if any.
package lazyjava

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassLookupRequest(val name: Name, val javaClass: JavaClass?)
