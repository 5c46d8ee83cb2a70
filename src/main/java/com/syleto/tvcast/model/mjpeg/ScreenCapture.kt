package com.syleto.tvcast.model.mjpeg

import android.content.Context
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.HandlerThread
import app.network2.BitmapEncoder
import kotlinx.coroutines.runBlocking

/**
 * Mirrors the screen into the web server: a virtual display of the screen's size draws into an
 * ImageReader, and each new image goes to BitmapEncoder (a JPEG of the given quality on the
 * stream). The session (app.connectivity.CastSession) watches the projection's end.
 */
class ScreenCapture(
    private val context: Context,
    private val projection: MediaProjection,
    quality: Int,
) {
    private val encoder = BitmapEncoder(quality)
    private var thread: HandlerThread? = null
    var reader: ImageReader? = null
        private set
    private var display: VirtualDisplay? = null

    fun start() {
        val metrics = context.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val handlerThread = HandlerThread("ScreenCapture").apply { start() }
        val handler = Handler(handlerThread.looper)
        thread = handlerThread
        val imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        imageReader.setOnImageAvailableListener({ source ->
            val image = try { source.acquireLatestImage() } catch (e: IllegalStateException) { null }
            if (image != null) {
                try {
                    val bitmap = FrameEncoder.toBitmap(image)
                    runBlocking { encoder.emit(bitmap) }
                    bitmap.recycle()
                } finally {
                    image.close()
                }
            }
        }, handler)
        reader = imageReader
        display = projection.createVirtualDisplay(
            "ScreenMirror", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.surface, null, handler
        )
    }

    fun stop() {
        display?.release()
        display = null
        reader?.close()
        reader = null
        thread?.quitSafely()
        thread = null
    }
}
