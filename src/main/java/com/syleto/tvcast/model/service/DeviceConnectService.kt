package com.syleto.tvcast.model.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.connectsdk.discovery.DiscoveryManager

/**
 * Started by the Application once the discovery manager exists: starts the search for TVs in the
 * background, so that the device list is filling before the user opens it.
 */
class DeviceConnectService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        DiscoveryManager.getInstance().start()
    }

    companion object {
        fun enqueueWork(context: Context, intent: Intent) {
            DeviceConnectJobEnqueuer.enqueueWork(context, intent)
        }
    }
}
