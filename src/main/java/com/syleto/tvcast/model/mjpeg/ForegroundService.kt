package com.syleto.tvcast.model.mjpeg

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.IBinder
import app.device.rpc.MjpegServer
import app.settings.store.MjpegSettings
import com.syleto.tvcast.model.mjpeg.helper.IntentAction
import com.syleto.tvcast.model.mjpeg.helper.NotificationHelper
import com.syleto.tvcast.model.model.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import webserver.MirrorWebServer

/**
 * The screen-mirror service. StartStream starts the web server (page and /stream.mjpeg on the
 * mirror port, all interfaces) and asks the screen for capture permission; CastIntent, the granted
 * permission, starts the capture that feeds the server's frames; StopStream stops the capture;
 * Exit stops everything. Every change is published through MjpegServer.
 */
@AndroidEntryPoint
class ForegroundService : BaseForegroundService() {

    @Inject
    lateinit var appSettings: AppPreferences

    @Inject
    lateinit var mjpegSettings: MjpegSettings

    @Inject
    lateinit var notificationHelper: NotificationHelper

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var server: MirrorWebServer? = null
    private var capture: ScreenCapture? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handle(IntentAction.fromIntent(intent))
        return START_NOT_STICKY
    }

    fun handle(action: ForegroundAction) {
        when (action) {
            IntentAction.StartStream -> {
                notificationHelper.startForeground(this)
                MjpegServer.publish { it.copy(isBusy = true) }
                scope.launch {
                    startServer(mjpegSettings.serverPortFlow.first())
                    MjpegServer.publish {
                        it.copy(isBusy = false, waitingForCastPermission = true, netInterfaces = MjpegServer.netInterfaces())
                    }
                }
            }
            is IntentAction.CastIntent -> {
                val manager = getSystemService(MediaProjectionManager::class.java)
                val projection = manager?.getMediaProjection(Activity.RESULT_OK, action.data)
                if (projection != null) {
                    stopCapture()
                    capture = ScreenCapture(this, projection, JPEG_QUALITY) {
                        MjpegServer.publish { it.copy(isStreaming = false) }
                    }.also { it.start() }
                }
                MjpegServer.publish { it.copy(isStreaming = projection != null, waitingForCastPermission = false) }
            }
            IntentAction.CastPermissionsDenied ->
                MjpegServer.publish { it.copy(isStreaming = false, waitingForCastPermission = false) }
            IntentAction.StopStream -> {
                stopCapture()
                MjpegServer.publish { it.copy(isStreaming = false, waitingForCastPermission = false) }
            }
            IntentAction.GetServiceState ->
                MjpegServer.publish { it.copy(netInterfaces = MjpegServer.netInterfaces()) }
            IntentAction.Exit -> {
                stopCapture()
                stopServer()
                MjpegServer.publish { it.copy(isStreaming = false, isBusy = false, waitingForCastPermission = false) }
                stopSelf()
            }
            else -> {
            }
        }
    }

    private fun startServer(port: Int) {
        if (server != null) return
        server = MirrorWebServer(null, port).also { it.start() }
    }

    private fun stopServer() {
        server?.stop()
        server = null
    }

    private fun stopCapture() {
        capture?.stop()
        capture = null
    }

    override fun onDestroy() {
        stopCapture()
        stopServer()
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val JPEG_QUALITY = 80
    }
}
