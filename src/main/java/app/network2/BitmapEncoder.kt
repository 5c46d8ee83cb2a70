package app.network2

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.FlowCollector
import webserver.MirrorWebServer

/** Takes the captured frames: each is compressed (JPEG by default) and handed to the mirror's stream. */
class BitmapEncoder(
    private val quality: Int,
    private val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
) : FlowCollector<Bitmap> {

    override suspend fun emit(value: Bitmap) {
        MirrorWebServer.publishFrame(encode(value))
    }

    fun encode(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(format, quality.coerceIn(1, 100), out)
        return out.toByteArray()
    }
}
