// Stand-in for WorkManager's internal scheduler of constrained work: the specs it tracks (by id and
// as a set, changed under lock) and the constraint tracker it hands the set to.
package app.work.scheduler

import androidx.work.impl.WorkDatabase

class ConstraintScheduler(@JvmField val constraintTracker: Tracker) {
    @JvmField val lock = Any()
    @JvmField val constrainedSpecsById: MutableMap<String?, WorkDatabase.WorkSpec> = HashMap()
    @JvmField val constrainedSpecs: MutableSet<WorkDatabase.WorkSpec> = HashSet()

    interface Tracker {
        fun replace(workSpecs: Collection<WorkDatabase.WorkSpec>)
    }
}
