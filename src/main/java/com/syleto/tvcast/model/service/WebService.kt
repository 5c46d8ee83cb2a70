/*
 * Starts a local web server on the device's IP address at port 8080 from the IntentService worker
 * thread and records success in a shared flag. Stopping is tied to ServerController.latch:
 * whichever of onStart or onDestroy finds the latch counts it down and clears it, and later calls
 * only log "Server not started".
 */
package com.syleto.tvcast.model.service

import android.app.IntentService
import android.content.Intent
import android.util.Log
import app.util.ipAddress
import java.util.logging.Level
import server.ServerController
import webserver.LocalWebServer

class WebService : IntentService("") {

    companion object {
        /**
         * Set to true once LocalWebServer.start returns without throwing; nothing in this class
         * sets it back to false, onDestroy included.
         */
        var isServerRunning = false
    }

    override fun onDestroy() {
        // Count down the server latch, if the server was started
        val latch = ServerController.latch
        if (latch == null) {
            ServerController.logger.log(Level.SEVERE, "Server not started")
        } else {
            latch.countDown()
            // Clearing the latch after counting down means a later call finds null and logs
            // instead of counting down twice.
            ServerController.latch = null
        }
        Log.d(WebService::class.java.canonicalName, "Service destroyed")
        super.onDestroy()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        // Count down the server latch, if the server was started
        val latch = ServerController.latch
        // This count-down runs before super.onStart queues the intent, so it happens ahead of the
        // server start in onHandleIntent for that same intent.
        if (latch == null) {
            ServerController.logger.log(Level.SEVERE, "Server not started")
        } else {
            latch.countDown()
            ServerController.latch = null
        }
        super.onStart(intent, startId)
    }

    override fun onHandleIntent(intent: Intent?) {
        // Any exception from reading the address or starting the server is caught and logged,
        // which leaves isServerRunning unchanged.
        try {
            val ipAddress = this.ipAddress
            LocalWebServer.start(arrayOf("-h", ipAddress, "-p 8080", "-d", ""))
            isServerRunning = true

            Log.d(
                WebService::class.java.canonicalName,
                "Service Started on $ipAddress:8080"
            )
        } catch (ex: Exception) {
            Log.e(WebService::class.java.canonicalName, "Error: ${ex.message}", ex)
        }
    }
}
