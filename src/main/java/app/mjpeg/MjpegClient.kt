package app.mjpeg

/**
 * Represents an MJPEG client
 */
data class MjpegClient (
    val id: Long,
    val clientAddress: String,
    val isSlowConnection: Boolean,
    val isDisconnected: Boolean,
    val isBlocked: Boolean ) {
}
