// Stand-in for the device-link SDK's transport bridge: a task that copies bytes from one transport
// to the other until the source ends or fails, then closes both. Only what the project calls.
package app.bridge

import android.util.Log
import channel.Serializer

class TransportBridge(private val from: Serializer, private val to: Serializer, private val name: String) : Runnable {
    override fun run() {
        val buffer = ByteArray(8192)
        try {
            while (true) {
                val count = from.read(buffer, 0, buffer.size)
                if (count <= 0) break
                to.write(buffer, 0, count)
                to.flush()
            }
        } catch (e: Exception) {
            Log.d("TransportBridge", "$name ended", e)
        } finally {
            from.close()
            to.close()
        }
    }
}
