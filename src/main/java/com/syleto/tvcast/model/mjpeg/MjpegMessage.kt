package com.syleto.tvcast.model.mjpeg

/**
 * What ForegroundService.serviceMessageFlow carries to the mirror screen: the session's state
 * (MjpegStreamer), or NoOpForegroundAction when the service has ended.
 */
interface MjpegMessage

/** The session's published state, as the mirror screen reads it. */
typealias MjpegStreamer = app.mjpeg.MjpegPublicState
