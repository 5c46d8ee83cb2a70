// Stand-in for WorkManager's internal listener that hears when a work spec's execution ends.
package app.work.impl

interface ExecutionCallback {
    fun onExecuted(workSpecId: String?, needsReschedule: Boolean)
}
