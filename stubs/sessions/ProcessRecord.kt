// Stand-in for the Firebase sessions library's record of one running process: its name, pid,
// importance and whether it is the app's default process.
package sessions

class ProcessRecord(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean
)
