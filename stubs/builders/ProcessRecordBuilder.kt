// Stand-in for the builder of the Firebase sessions library's process record: set the fields, then
// build() (a missing process name fails the build). flags is the value its callers create it with.
package builders

import sessions.ProcessRecord

class ProcessRecordBuilder(@JvmField val flags: Int) {
    var processName: String? = null
    var pid: Int = 0
    var importance: Int = 0
    var isDefaultProcess: Boolean = false

    fun build(): ProcessRecord =
        ProcessRecord(processName ?: throw IllegalStateException("Missing processName"), pid, importance, isDefaultProcess)
}
