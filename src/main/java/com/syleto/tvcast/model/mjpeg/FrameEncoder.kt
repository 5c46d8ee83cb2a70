package com.syleto.tvcast.model.mjpeg

import android.graphics.Bitmap
import android.media.Image

/** Turns captured screen images into bitmaps (app.network2.BitmapEncoder compresses them). */
object FrameEncoder {

    /** An RGBA_8888 image as a bitmap of its own size (row padding dropped). */
    fun toBitmap(image: Image): Bitmap {
        val plane = image.planes[0]
        val pixelStride = plane.pixelStride
        val rowPadding = plane.rowStride - pixelStride * image.width
        val padded = Bitmap.createBitmap(image.width + rowPadding / pixelStride, image.height, Bitmap.Config.ARGB_8888)
        padded.copyPixelsFromBuffer(plane.buffer)
        if (rowPadding == 0) return padded
        val cropped = Bitmap.createBitmap(padded, 0, 0, image.width, image.height)
        padded.recycle()
        return cropped
    }
}
