// Stand-in for Firebase's task completion handle (the shrinker's name gc.g_2): m(result) and
// n(error) complete its task, handing on to a TaskCompletionSource.
package gc

import com.google.android.gms.tasks.TaskCompletionSource

class g_2 {
    @JvmField
    val source = TaskCompletionSource<Any?>()

    fun m(result: Any?) = source.setResult(result)

    fun n(error: Exception) = source.setException(error)
}
