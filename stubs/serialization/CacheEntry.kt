// Stand-in for kotlinx-serialization's internal cache entry: the serializer it holds (null when the
// class has none).
package serialization

import kotlinx.serialization.KSerializer

class CacheEntry(val serializer: KSerializer<*>?)
