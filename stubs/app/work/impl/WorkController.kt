// Stand-in for WorkManager's internal manager, as far as the project reaches it: its processor,
// which starts a work spec by id with the runtime extras given.
package app.work.impl

class WorkController(@JvmField val processor: Processor) {
    interface Processor {
        fun startWork(workSpecId: String?, runtimeExtras: Any?): Boolean
    }
}
