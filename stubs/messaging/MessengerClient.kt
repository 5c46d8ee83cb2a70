// Stand-in for Firebase messaging's client of the messenger service: send() hands the extras on to
// the sender it is given and returns its task.
package messaging

import android.os.Bundle
import com.google.android.gms.tasks.Task

class MessengerClient(@JvmField val sender: (Bundle) -> Task<Any?>) {
    fun send(extras: Bundle): Task<Any?> = sender(extras)
}
