// Stand-in for kotlin-reflect's class finder over a class loader, whose class loader is private: it
// holds the loader and hands the lookup on to kotlin-reflect's ReflectKotlinClassFinder.
package runtime

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

class ReflectClassFinder(val classLoader: ClassLoader) {
    fun findClassFile(classId: ClassId, version: MetadataVersion): KotlinClassFinder.Result.KotlinClass? =
        ReflectKotlinClassFinder(classLoader).findKotlinClassOrContent(classId, version) as? KotlinClassFinder.Result.KotlinClass
}
