// Stand-in for a shrinker-merged continuation class filed under a casting SDK's package, built as
// a_2(kind, owner, first, second): the kind the project makes is a Remote Config fetch, which is a
// stand-in here, so it gives a task that is already done with no result.
package com.connectsdk.service.webos.lgcast.remotecamera.api

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class a_2(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val first: Task<*>,
    @JvmField val second: Task<*>
) : Continuation<List<Task<*>>, Task<Any?>> {
    override fun then(task: Task<List<Task<*>>>): Task<Any?> = Tasks.forResult(null)
}
