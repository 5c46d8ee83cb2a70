// Stand-in for the stdlib's AbstractCoroutineContextKey, whose members are internal: b casts an element to this key's type (null when it is not), c is the base key.
package mm

import kotlin.coroutines.CoroutineContext

open class b_2<E : CoroutineContext.Element>(
    @JvmField val c: CoroutineContext.Key<*>,
    @JvmField val b: (CoroutineContext.Element) -> E?,
) : CoroutineContext.Key<E>
