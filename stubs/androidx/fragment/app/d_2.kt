// Stand-in for a shrinker-merged continuation class filed under AndroidX's package, built as
// d_2(owner, kind, task): it gives the result of task once that has succeeded (null otherwise).
package androidx.fragment.app

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class d_2(@JvmField val owner: Any, @JvmField val kind: Int, @JvmField val task: Task<*>) :
    Continuation<List<Task<*>>, Any?> {
    override fun then(done: Task<List<Task<*>>>): Any? = if (task.isSuccessful) task.result else null
}
