// Stand-in for WorkManager's worker result (what a worker's future completes with).
package app.work

open class WorkResult
