/*
 * Reacts to a record-permission stream: kind 0 re-checks RECORD_AUDIO and either toggles recording
 * or posts the permission dialog, and other kinds post that dialog too.
 */
package app.remote.handler

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.syleto.tvcast.ui.remote.fragment.AndroidRemoteFragment

class AndroidPermissionConsumer(
    private val fragment: AndroidRemoteFragment,
    private val kind: Int,
) : io.reactivex.functions.Consumer<Any> {

    // kind 0 handles the permission result, any other kind handles an error
    override fun accept(granted: Any) = when (kind) {
        // The emitted value is not read; the live permission state decides, and a denial posts
        // runnable kind 2 to the UI thread.
        0 -> if (ActivityCompat.checkSelfPermission(fragment.requireContext(), arrayOf(Manifest.permission.RECORD_AUDIO)[0]) == PackageManager.PERMISSION_GRANTED) fragment.toggleRecording() else fragment.requireActivity().runOnUiThread(AndroidPermissionRunnable(fragment, 2))
        else -> fragment.requireActivity().runOnUiThread(AndroidPermissionRunnable(fragment, 3))
    }

}
