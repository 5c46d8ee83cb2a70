// Stand-in for a shrinker-merged callback class filed under AndroidX's package, built as
// d_2(owner, kind, arg). As a continuation (a task in arg) it gives the result of that task once it
// has succeeded (null otherwise); kind 1 as a completion listener is the remote config fetch's end:
// arg, a callback.ConfigCallback, hears the config of owner (remoteconfig.ConfigFetcher).
package androidx.fragment.app

import callback.ConfigCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import remoteconfig.ConfigFetcher

class d_2(@JvmField val owner: Any, @JvmField val kind: Int, @JvmField val arg: Any?) :
    Continuation<List<Task<*>>, Any?>, OnCompleteListener<Boolean> {
    override fun then(done: Task<List<Task<*>>>): Any? {
        val task = arg as Task<*>
        return if (task.isSuccessful) task.result else null
    }

    override fun onComplete(done: Task<Boolean>) {
        (arg as ConfigCallback?)?.onFetched((owner as ConfigFetcher).remoteConfig)
    }
}
