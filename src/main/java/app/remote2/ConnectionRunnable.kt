package app.remote2

import com.google.polo.wire.protobuf.`RemoteProto$RemoteMessage` as RemoteMessage
import com.google.polo.wire.protobuf.`RemoteProto$RemoteVoiceBegin` as RemoteVoiceBegin
import com.google.polo.wire.protobuf.`RemoteProto$RemoteVoiceEnd` as RemoteVoiceEnd

/**
 * Runs one voice-search step of the Android TV remote off the main thread (AndroidRemoteFragment
 * starts it on its own thread): kind 1 tells the TV that a voice session begins (the recorded
 * chunks follow as voice payloads, see app.ui2.AudioChunkRunnable), kind 2 that it ends.
 */
class ConnectionRunnable(
    private val connection: RemoteConnection,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val begin = RemoteVoiceBegin.newBuilder()
                    .setPackageName(connection.context.packageName)
                    .build() as RemoteVoiceBegin
                connection.sendMessage(RemoteMessage.newBuilder().setRemoteVoiceBegin(begin).build() as RemoteMessage)
            }
            else -> {
                val end = RemoteVoiceEnd.newBuilder().build() as RemoteVoiceEnd
                connection.sendMessage(RemoteMessage.newBuilder().setRemoteVoiceEnd(end).build() as RemoteMessage)
            }
        }
    }
}
