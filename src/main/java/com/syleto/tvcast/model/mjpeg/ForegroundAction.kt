package com.syleto.tvcast.model.mjpeg

/**
 * A command for the mirror's foreground service; name travels in the service intent. A null name
 * (NoOpForegroundAction) asks for nothing; the service also publishes it when it has ended.
 */
open class ForegroundAction(val name: String?) : MjpegMessage
