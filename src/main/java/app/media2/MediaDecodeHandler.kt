/*
 * Feeds each byte-array message through the MediaCodec held in a shared AacEncoder state object on
 * the handler's Looper. The bytes go in as one input buffer, and then every ready output buffer is
 * drained and concatenated. Non-empty results are put on a chunk and passed on with the callback's
 * handler, while a null message body only logs.
 */
package app.media2

import android.media.MediaCodec
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.c_2
import kotlin.jvm.internal.b0_2
import logging.MessageLogger
import java.io.ByteArrayOutputStream

class MediaDecodeHandler(
    val callback: AudioCapture,
    looper: Looper,
    val state: AacEncoder
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        val bytes = msg.obj as ByteArray?

        var streamData: c_2? = null
        if (bytes != null) {
            // Waits up to 1000 microseconds for a free input buffer. If none frees up, these bytes
            // are not queued, but pending output is still drained.
            state.inputBufferIndex = state.codec.dequeueInputBuffer(1000L)
            if (state.inputBufferIndex >= 0) {
                state.outputBuffer = state.codec.getInputBuffer(state.inputBufferIndex)
                state.outputBuffer!!.clear()
                state.outputBuffer!!.put(bytes)
                state.outputBuffer!!.limit(bytes.size)

                state.codec.queueInputBuffer(
                    state.inputBufferIndex,
                    0,
                    bytes.size,
                    0,
                    0
                )
            }

            val byteArrayOutputStream = ByteArrayOutputStream()
            state.bufferInfo = MediaCodec.BufferInfo()

            // Any negative index ends the drain, which covers the timeout and the codec's negative
            // status codes alike.
            while (true) {
                state.outputBufferIndex = state.codec.dequeueOutputBuffer(
                    state.bufferInfo,
                    1000L
                )
                if (state.outputBufferIndex < 0) {
                    break
                }

                val size = state.bufferInfo.size
                if (size <= 0) {
                    continue
                }

                val data = ByteArray(size)
                state.codec.getOutputBuffer(state.outputBufferIndex)!!
                    .get(data, state.bufferInfo.offset, state.bufferInfo.size)

                byteArrayOutputStream.write(data, 0, data.size)

                state.codec.releaseOutputBuffer(state.outputBufferIndex, false)
            }

            // The chunk's fields b and c, set to 0 and the drained bytes, are what reach
            // callback.handler.
            val chunk = c_2(3)
            chunk.b = 0L
            val encoded = byteArrayOutputStream.toByteArray()
            chunk.c = encoded
            // Only non-empty output is passed on
            if (encoded.isNotEmpty()) {
                streamData = chunk
            }
        } else {
            MessageLogger.log("Invalid input stream")
        }

        streamData?.let {
            b0_2.j(callback.handler, it.b, it.c as ByteArray)
        }
    }
}
