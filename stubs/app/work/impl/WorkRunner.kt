// Stand-in for WorkManager's internal wrapper that runs one worker: the spec it runs, the worker,
// the worker's future and result, and the finish hook. Only the members that the project reads.
package app.work.impl

import androidx.work.impl.WorkDatabase
import app.work.WorkResult
import com.google.common.util.concurrent.ListenableFuture

class WorkRunner(@JvmField val workSpec: WorkDatabase.WorkSpec, @JvmField val worker: Worker) {
    @JvmField var innerFuture: ListenableFuture<WorkResult>? = null
    @JvmField var result: WorkResult? = null

    /** Called once the worker's result is in (or it failed); nothing else tracks the run here. */
    fun onWorkFinished() {
    }

    interface Worker {
        fun startWork(): ListenableFuture<WorkResult>
    }

    companion object {
        const val TAG = "WorkRunner"
    }
}
