package com.syleto.tvcast.model.mjpeg.helper

import android.content.Context
import android.content.Intent
import android.os.Build
import com.syleto.tvcast.model.mjpeg.ForegroundAction
import com.syleto.tvcast.model.mjpeg.ForegroundService
import com.syleto.tvcast.model.mjpeg.NoOpForegroundAction

/** The commands the mirror screens send to ForegroundService. */
sealed class IntentAction(name: String) : ForegroundAction(name) {
    /** Start the web server and ask for screen-capture permission. */
    object StartStream : IntentAction("StartStream")

    /** Stop capturing; the server stays up. */
    object StopStream : IntentAction("StopStream")

    /** The user refused screen capture. */
    object CastPermissionsDenied : IntentAction("CastPermissionsDenied")

    /** Publish the current state again. */
    object GetServiceState : IntentAction("GetServiceState")

    /** Stop everything and end the service. */
    object Exit : IntentAction("Exit")

    /** The user allowed screen capture: data is the capture prompt's result intent. */
    class CastIntent(val data: Intent) : IntentAction("CastIntent")

    fun toAppServiceIntent(context: Context): Intent {
        val intent = Intent(context, ForegroundService::class.java).putExtra(EXTRA_ACTION, name)
        if (this is CastIntent) intent.putExtra(EXTRA_DATA, data)
        return intent
    }

    fun sendToAppService(context: Context) {
        context.startService(toAppServiceIntent(context))
    }

    companion object {
        private const val EXTRA_ACTION = "com.syleto.tvcast.mjpeg.ACTION"
        private const val EXTRA_DATA = "com.syleto.tvcast.mjpeg.DATA"

        /** The command an intent carries, or NoOpForegroundAction when it carries none. */
        fun fromIntent(intent: Intent?): ForegroundAction {
            return when (intent?.getStringExtra(EXTRA_ACTION)) {
                StartStream.name -> StartStream
                StopStream.name -> StopStream
                CastPermissionsDenied.name -> CastPermissionsDenied
                GetServiceState.name -> GetServiceState
                Exit.name -> Exit
                "CastIntent" -> {
                    val data = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra(EXTRA_DATA, Intent::class.java)
                    } else {
                        @Suppress("DEPRECATION") intent.getParcelableExtra(EXTRA_DATA)
                    }
                    if (data != null) CastIntent(data) else NoOpForegroundAction.INSTANCE
                }
                else -> NoOpForegroundAction.INSTANCE
            }
        }
    }
}
