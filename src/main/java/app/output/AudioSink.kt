package app.output

/**
 * Where the mirror's sound goes: each chunk of AAC that app.media2's encoder gives, with its time
 * (the screen recorder and the audio capture each hold one).
 */
fun interface AudioSink {
    fun onAudio(timestamp: Long, data: ByteArray)
}
