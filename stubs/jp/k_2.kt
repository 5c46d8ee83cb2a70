// Stand-in for kotlinx-coroutines' internal cancellable continuation (resume mode, intercepted delegate). The library keeps it internal, so it cannot be made here: v() throws.
package jp

import kotlin.coroutines.Continuation

class k_2<T>(@JvmField val a: Int, @JvmField val b: Continuation<T>) {
    fun v() {
        throw UnsupportedOperationException("kotlinx-coroutines keeps its cancellable continuation internal")
    }

    fun t(): Any? = throw UnsupportedOperationException("kotlinx-coroutines keeps its cancellable continuation internal")
}
