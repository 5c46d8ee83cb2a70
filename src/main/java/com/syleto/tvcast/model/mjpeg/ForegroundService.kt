package com.syleto.tvcast.model.mjpeg

import android.content.Intent
import android.os.IBinder
import app.connectivity.CastSession
import app.connectivity.CastState
import app.connectivity.ConnectEvent
import app.connectivity.RestartEvent
import app.connectivity.StatusEvent
import app.connectivity.StopEvent
import app.events.DestroyEvent
import app.events.PermissionResultEvent
import app.events.StartRequestEvent
import app.settings.store.MjpegSettings
import com.syleto.tvcast.model.mjpeg.helper.IntentAction
import com.syleto.tvcast.model.mjpeg.helper.NotificationHelper
import com.syleto.tvcast.model.model.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The screen-mirror service: it turns the screens' commands (IntentAction) into the mirror
 * session's events (app.connectivity.CastSession) and publishes what the session reports through
 * serviceMessageFlow. StartStream connects the session (addresses, then the web server with its page
 * and /stream.mjpeg on the mirror port) and asks for the capture permission; the capture prompt's
 * answer starts or refuses the capture; StopStream ends the capture; Exit ends the session.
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

    val session: CastSession by lazy {
        CastSession(this, mjpegSettings, scope) { message ->
            messages.tryEmit(message)
            // A new screen must not read an ended service's last word.
            if (message is NoOpForegroundAction) messages.resetReplayCache()
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handle(IntentAction.fromIntent(intent))
        return START_NOT_STICKY
    }

    fun handle(action: ForegroundAction) {
        when (action) {
            IntentAction.StartStream -> {
                notificationHelper.startForeground(this)
                if (session.state == CastState.ERROR) session.post(RestartEvent.INSTANCE, 0L)
                session.post(ConnectEvent.INSTANCE, 0L)
                session.post(StartRequestEvent.INSTANCE, 0L)
            }
            is IntentAction.CastIntent -> session.post(PermissionResultEvent(action.data), 0L)
            IntentAction.CastPermissionsDenied -> session.post(PermissionResultEvent(null), 0L)
            IntentAction.StopStream -> session.post(StopEvent.INSTANCE, 0L)
            IntentAction.GetServiceState -> session.post(StatusEvent.INSTANCE, 0L)
            IntentAction.Exit -> {
                session.post(DestroyEvent.INSTANCE, 0L)
                stopSelf()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        session.post(DestroyEvent.INSTANCE, 0L)
        super.onDestroy()
    }

    companion object {
        private val messages = MutableSharedFlow<MjpegMessage>(
            replay = 1, extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        /** The session's state and the service's end, newest first for a new collector. */
        val serviceMessageFlow: SharedFlow<MjpegMessage>
            get() = messages
    }
}
