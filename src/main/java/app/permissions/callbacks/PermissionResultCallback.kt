package app.permissions.callbacks

import android.content.Context
import android.widget.Toast
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The two ends of a storage-permission request made by the album and all-file tabs (written from
 * those callers, which hand a pair of these to app.rx.observers.ResultObserver and suspend until
 * one resumes them). Built through the first constructor it takes the answer; through the second,
 * a failure of the request. A refusal or a failure shows [rational] and resumes with false, so the
 * tab goes on to its loaders, which give an empty list without the permission; a grant resumes
 * with true. [kind] tells the callers apart; both tabs pass 0. A continuation already resumed or
 * cancelled is left alone.
 */
class PermissionResultCallback private constructor(
    private val context: Context,
    private val permissions: Array<String>,
    private val continuation: CancellableContinuation<Boolean>,
    private val kind: Int,
    private val rational: String,
    private val isFailure: Boolean,
) : Consumer<Any> {

    /** Takes the answer of the request. */
    constructor(
        context: Context,
        permissions: Array<String>,
        continuation: CancellableContinuation<Boolean>,
        kind: Int,
        rational: String,
    ) : this(context, permissions, continuation, kind, rational, false)

    /** Takes a failure of the request. */
    constructor(
        kind: Int,
        context: Context,
        rational: String,
        permissions: Array<String>,
        continuation: CancellableContinuation<Boolean>,
    ) : this(context, permissions, continuation, kind, rational, true)

    override fun accept(value: Any) {
        val granted = !isFailure && value == true
        if (!granted) {
            Toast.makeText(context, rational, Toast.LENGTH_LONG).show()
        }
        if (continuation.isActive) {
            continuation.resume(granted)
        }
    }
}
