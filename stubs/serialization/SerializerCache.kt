// Stand-in for kotlinx-serialization's internal cache of serializers by class: the computation that
// makes a class's serializer.
package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class SerializerCache(val compute: (KClass<*>) -> KSerializer<*>?)
