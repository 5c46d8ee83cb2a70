package app.ui2

import com.google.polo.wire.protobuf.`RemoteProto$RemoteMessage` as RemoteMessage
import com.google.protobuf.ByteString
import com.syleto.tvcast.ui.remote.fragment.AndroidRemoteFragment
import java.util.concurrent.Semaphore

/**
 * One recorded chunk of the Android TV remote's voice search, posted to the main thread by
 * [DispatchRunnable] case 19: it goes to the TV as a voice payload through the fragment's remote
 * connection, then the semaphore is released so the recording loop may read the next chunk into
 * the same buffer.
 */
class AudioChunkRunnable(
    val owner: DispatchRunnable,
    val source: DispatchRunnable,
    val buffer: ByteArray,
    val semaphore: Semaphore,
) : Runnable {
    override fun run() {
        try {
            val fragment = owner.target as AndroidRemoteFragment
            val message = RemoteMessage.newBuilder().build() as RemoteMessage
            RemoteMessage.applyVoicePayload(message, ByteString.copyFrom(buffer))
            fragment.androidRemoteManager.sendMessage(message)
        } finally {
            semaphore.release()
        }
    }
}
