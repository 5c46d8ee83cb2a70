// Stand-in for kotlin-reflect's lookup result that holds the class descriptor that was found.
package lazyjava

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import lookup.ClassLookupResult

class FoundClass(val descriptor: ClassDescriptor) : ClassLookupResult()
