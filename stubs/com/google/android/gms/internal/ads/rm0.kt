// Shrinker-merged small class: rm0(target, kind), target in c and kind in b. Written here: kind 2,
// the OnCompleteListener by which a suspended Task await resumes its continuation (CoreUtils).
// The whole class (also the store's data flow, and the connect screen's device-click and
// connected-dialog listener) is staged/stubs/com/google/android/gms/internal/ads/rm0.kt; it
// replaces this file once ConnectDeviceActivity, SearchDeviceBottomSheet and ViewModelCollector
// compile.
package com.google.android.gms.internal.ads

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class rm0(@JvmField val c: Any, @JvmField val b: Int) : OnCompleteListener<Any?> {

    /** Kind 2: the task's outcome resumes the continuation in c (cancelled task: cancelled). */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val continuation = c as CancellableContinuation<Any?>
        val exception = task.exception
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else if (task.isCanceled) {
            continuation.cancel(null)
        } else {
            continuation.resume(task.result)
        }
    }
}
