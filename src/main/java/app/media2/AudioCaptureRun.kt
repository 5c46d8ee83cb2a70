package app.media2

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.HandlerThread
import app.output.AudioSink

/** PCM bytes read at a time: 1024 stereo 16-bit samples, one AAC frame's worth. */
private const val READ_BYTES = 4096

/**
 * Starts the mirror's sound: the phone's playback, caught through [projection], is read as 48 kHz
 * stereo PCM, encoded to AAC on the encoder thread (MediaDecodeHandler over AacEncoder), and each
 * encoded chunk comes back through [AudioCapture.handler] to [sink]. Throws when the system refuses
 * the playback capture (no RECORD_AUDIO, or no capture before Android 10); nothing is started then.
 */
@SuppressLint("MissingPermission")
fun AudioCapture.start(projection: MediaProjection, sink: AudioSink) {
    val format = AudioFormat.Builder()
        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
        .setSampleRate(sampleRate)
        .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
        .build()
    val playback = AudioPlaybackCaptureConfiguration.Builder(projection)
        .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
        .addMatchingUsage(AudioAttributes.USAGE_GAME)
        .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
        .build()
    val record = AudioRecord.Builder().setAudioFormat(format).setAudioPlaybackCaptureConfig(playback).build()
    val encoder = AacEncoder(sampleRate, channelCount)
    try {
        encoder.start()
    } catch (e: Exception) {
        record.release()
        throw e
    }
    callback = sink
    val thread = HandlerThread("AudioEncoder").apply { start() }
    handler = Handler(thread.looper) { message ->
        val chunk = message.obj as ef.d_2
        callback.onAudio(chunk.timestamp, chunk.data)
        true
    }
    val encoding = MediaDecodeHandler(this, thread.looper, encoder)
    encoderThread = encoding
    audioRecord = record
    activeCount.incrementAndGet()
    record.startRecording()
    Thread({
        val buffer = ByteArray(READ_BYTES)
        while (activeCount.get() > 0) {
            val count = record.read(buffer, 0, buffer.size)
            if (count < 0) break
            if (count > 0) encoding.obtainMessage(0, buffer.copyOf(count)).sendToTarget()
        }
    }, "AudioCapture").start()
}

/** Ends the sound: reading stops, the record is released, the codec and its thread end after what is queued. */
fun AudioCapture.stop() {
    if (activeCount.getAndSet(0) == 0) return
    audioRecord?.let { record ->
        record.stop()
        record.release()
    }
    audioRecord = null
    encoderThread?.let { encoding ->
        encoding.post {
            encoding.state.codec.stop()
            encoding.state.codec.release()
            encoding.looper.quitSafely()
        }
    }
    encoderThread = null
}
