// Stand-in for RxJava's package-private future disposable: disposing cancels the future.
package wk

import io.reactivex.disposables.Disposable
import java.util.concurrent.Future

class c_2(@JvmField val a: Future<Any?>) : Disposable {
    override fun dispose() {
        a.cancel(true)
    }

    override fun isDisposed(): Boolean = a.isDone
}
