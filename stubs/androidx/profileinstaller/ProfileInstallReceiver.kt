// Stand-in for AndroidX's profile installer receiver (not in the build): the merged holder's kind
// reports each install step's code as the receiver's result code.
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class ProfileInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}
}
