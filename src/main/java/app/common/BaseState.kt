package app.common

import com.syleto.tvcast.model.mjpeg.MjpegMessage

/** Base of the immutable UI states a service or view model publishes. */
abstract class BaseState : MjpegMessage
