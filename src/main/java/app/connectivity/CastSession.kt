package app.connectivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.common.AppError
import app.device.rpc.MjpegServer
import app.events.CastEvent
import app.events.DestroyEvent
import app.events.PermissionResultEvent
import app.events.ProjectionStoppedEvent
import app.events.ResetEvent
import app.events.StartRequestEvent
import app.media2.AudioCapture
import app.media2.start
import app.media2.stop
import app.mjpeg.MjpegPublicState
import app.mjpeg.NetInterface
import app.settings.store.MjpegSettings
import com.syleto.tvcast.model.mjpeg.MjpegMessage
import com.syleto.tvcast.model.mjpeg.NoOpForegroundAction
import com.syleto.tvcast.model.mjpeg.ScreenCapture
import java.io.IOException
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import webserver.MirrorWebServer

/**
 * The screen-mirror session: events are taken one at a time, in the order posted, and each is
 * looked up in SessionTransitions under the current state. DEFER hands it to its handler, which may
 * move the state on; ACCEPT takes it with no change; REJECT refuses it (logged). Every handled
 * event publishes the state again through [publish].
 *
 * The path of a stream: ConnectEvent (addresses found, then the stream's server started) ->
 * StartRequestEvent (the screen is asked for the capture permission) -> PermissionResultEvent
 * (granted: capture on the projection, its sound to the server's AAC stream, STREAMING; refused: back to SERVER_STARTED) -> StopEvent or
 * ProjectionStoppedEvent (capture ends, the server stays).
 */
class CastSession(
    private val context: Context,
    private val settings: MjpegSettings,
    private val scope: CoroutineScope,
    private val publish: (MjpegMessage) -> Unit,
) {
    var state: CastState = CastState.CREATED
        private set

    private val events = Channel<CastEvent>(Channel.UNLIMITED)
    private var server: MirrorWebServer? = null
    var capture: ScreenCapture? = null
        private set
    private var sound: AudioCapture? = null
    private var projection: MediaProjection? = null
    private var projectionCallback: ProjectionStopCallback? = null
    private var addresses: List<NetInterface> = emptyList()
    private var error: AppError? = null

    init {
        scope.launch {
            for (event in events) dispatch(event)
        }
    }

    /** Queues [event], after [delayMs] when that is above zero. */
    fun post(event: CastEvent, delayMs: Long) {
        if (delayMs <= 0) {
            events.trySend(event)
        } else {
            scope.launch {
                delay(delayMs)
                events.trySend(event)
            }
        }
    }

    suspend fun dispatch(event: CastEvent) {
        val rules = SessionTransitions.transitions[state] as Map<*, *>
        when (rules[event.javaClass]) {
            TransitionMode.DEFER -> applyTransition(event)
            TransitionMode.REJECT -> Log.w(TAG, "$event rejected in $state")
            else -> Unit
        }
    }

    private suspend fun applyTransition(event: CastEvent) {
        when (event) {
            is ConnectEvent -> {
                addresses = findAddresses()
                if (state == CastState.CREATED || state == CastState.RESTART_PENDING) {
                    state = CastState.ADDRESS_DISCOVERED
                    dispatch(StreamEvent.INSTANCE)
                    return
                }
            }
            is StreamEvent -> startServer()
            is StatusEvent -> if (addresses.isEmpty()) addresses = findAddresses()
            is StartRequestEvent -> state = CastState.PERMISSION_PENDING
            is PermissionResultEvent -> startStreaming(event.data)
            is StopEvent, is ProjectionStoppedEvent -> {
                stopCapture()
                state = CastState.SERVER_STARTED
            }
            is ErrorEvent -> {
                stopAll()
                state = CastState.ERROR
            }
            is RestartEvent -> {
                stopAll()
                state = CastState.RESTART_PENDING
                dispatch(ConnectEvent.INSTANCE)
                return
            }
            is ResetEvent -> {
                stopAll()
                state = CastState.CREATED
            }
            is DestroyEvent -> {
                stopAll()
                state = CastState.DESTROYED
                events.close()
                publish(NoOpForegroundAction.INSTANCE)
                return
            }
            // IdleEvent and ClientConnectedEvent: the state is published again.
        }
        publishState()
    }

    private suspend fun startServer() {
        if (server == null) {
            val port = settings.serverPortFlow.first()
            try {
                server = withContext(Dispatchers.IO) {
                    MirrorWebServer(System.getProperty(BIND_ADDRESS_PROPERTY), port).also { it.start() }
                }
            } catch (e: IOException) {
                error = AppError("The mirror server could not start on port $port", e)
                state = CastState.ERROR
                return
            }
        }
        if (state == CastState.ADDRESS_DISCOVERED) state = CastState.SERVER_STARTED
    }

    /** A granted capture starts streaming; a refused one (no data, or no projection) goes back. */
    private fun startStreaming(data: Intent?) {
        val manager = context.getSystemService(MediaProjectionManager::class.java)
        val granted = if (data != null) manager?.getMediaProjection(Activity.RESULT_OK, data) else null
        if (granted == null) {
            state = CastState.SERVER_STARTED
            return
        }
        stopCapture()
        val callback = ProjectionStopCallback(this)
        granted.registerCallback(callback, Handler(Looper.getMainLooper()))
        projection = granted
        projectionCallback = callback
        capture = ScreenCapture(context, granted, JPEG_QUALITY).also { it.start() }
        // The screen streams even where the system refuses its sound (no RECORD_AUDIO, before Android 10).
        sound = try {
            AudioCapture().also { it.start(granted, MirrorWebServer.audioSink) }
        } catch (e: Exception) {
            Log.w(TAG, "The stream goes on without sound", e)
            null
        }
        state = CastState.STREAMING
    }

    private fun stopCapture() {
        capture?.stop()
        capture = null
        sound?.stop()
        sound = null
        projection?.let { running ->
            projectionCallback?.let { running.unregisterCallback(it) }
            running.stop()
        }
        projection = null
        projectionCallback = null
    }

    private fun stopAll() {
        stopCapture()
        server?.stop()
        server = null
    }

    private fun publishState() {
        publish(
            MjpegPublicState(
                isStreaming = state == CastState.STREAMING,
                isBusy = state == CastState.ADDRESS_DISCOVERED || state == CastState.RESTART_PENDING,
                waitingForCastPermission = state == CastState.PERMISSION_PENDING,
                netInterfaces = addresses,
                appError = if (state == CastState.ERROR) error else null,
            )
        )
    }

    /** The addresses a TV reaches the stream on: the bind address when one is set, else the device's. */
    private fun findAddresses(): List<NetInterface> {
        val bound = System.getProperty(BIND_ADDRESS_PROPERTY) ?: return MjpegServer.netInterfaces()
        return listOf(NetInterface("bind", InetAddress.getByName(bound)))
    }

    companion object {
        private const val TAG = "CastSession"
        const val JPEG_QUALITY = 80

        /** Setting: the one address the mirror server binds and hands out (all interfaces if unset). */
        const val BIND_ADDRESS_PROPERTY = "mirror.bind.address"
    }
}
