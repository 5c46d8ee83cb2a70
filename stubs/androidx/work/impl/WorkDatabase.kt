// Stand-in for WorkManager's Room database (WorkManager is not in this build): p() is its work-spec
// DAO, whose h(id) gives the spec stored under an id. Only the members that the project calls.
package androidx.work.impl

abstract class WorkDatabase {
    abstract fun p(): WorkSpecDao

    interface WorkSpecDao {
        fun h(id: String?): WorkSpec?
    }

    class WorkSpec(@JvmField val workerClassName: String?, private val constrained: Boolean) {
        fun isConstrained(): Boolean = constrained
    }
}
