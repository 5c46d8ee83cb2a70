// Stand-in for the Cast framework's binder callback that completes a task with the service's answer:
// source is the task, kind says which answer it expects.
package castmedia

import android.os.Binder
import com.google.android.gms.tasks.TaskCompletionSource

class TaskResultCallback(@JvmField val source: TaskCompletionSource<*>, @JvmField val kind: Int) : Binder()
