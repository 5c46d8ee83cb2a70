// Stand-in for the Firebase transport library's upload job service (a JobService); the project only
// tells it that a job finished.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobService

abstract class JobInfoSchedulerService : JobService()
