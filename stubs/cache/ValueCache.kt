// Stand-in for a library's data store that keeps the latest value its data flow gave in current.
package cache

import java.util.concurrent.atomic.AtomicReference

class ValueCache {
    val current = AtomicReference<CachedValue>()
}
