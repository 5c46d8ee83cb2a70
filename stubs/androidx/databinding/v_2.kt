// Stand-in for the data-binding runtime's weak listener (the shrinker's name v_2; package-private in
// the library): a weak reference to a binding, enqueued once the binding is collected, for the
// binding's observed field localFieldId.
package androidx.databinding

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

open class v_2(binding: ViewDataBinding?, @JvmField val localFieldId: Int, queue: ReferenceQueue<*>?) :
    WeakReference<ViewDataBinding>(binding, @Suppress("UNCHECKED_CAST") (queue as ReferenceQueue<in ViewDataBinding>?)) {
    /** Made by the merged holder (TypedHolder) for itself: owner is the holder that keeps it. */
    constructor(binding: ViewDataBinding?, localFieldId: Int, owner: Any?, queue: ReferenceQueue<*>?) :
        this(binding, localFieldId, queue)
}
