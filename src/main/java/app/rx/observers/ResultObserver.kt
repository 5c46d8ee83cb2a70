package app.rx.observers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Observer of a permission request (app.permissions.PermissionRequester): the answer goes to
 * [onResult], a failure to [onFailure]; completion needs nothing.
 */
class ResultObserver(
    private val onResult: Consumer<in Boolean>,
    private val onFailure: Consumer<in Throwable>,
) : Observer<Boolean> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Boolean) {
        try {
            onResult.accept(t)
        } catch (e: Throwable) {
            onError(e)
        }
    }

    override fun onError(e: Throwable) {
        try {
            onFailure.accept(e)
        } catch (ignored: Throwable) {
        }
    }

    override fun onComplete() {}
}
