/*
 * Queues an Intent for DeviceConnectService through JobIntentService, always under job id 1, so
 * every intent enqueued here lands in the same job.
 */
package com.syleto.tvcast.model.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

object DeviceConnectJobEnqueuer {
    fun enqueueWork(context: Context, intent: Intent) {
        JobIntentService.enqueueWork(
            context,
            DeviceConnectService::class.java, 1,
            intent
        )
    }
}
