package app.mjpeg

import app.common.AppError
import app.common.BaseState

/** Public MJPEG streaming state */
data class MjpegPublicState(
    val isStreaming: Boolean,
    val isBusy: Boolean,
    val waitingForCastPermission: Boolean,
    val netInterfaces: List<NetInterface>,
    val appError: AppError?,
) : BaseState()
