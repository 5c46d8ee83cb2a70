/*
 * Runs UI work chosen by kind: kinds 0 and 1 clear isRecording and stop recording, while other
 * kinds show a dialog asking for audio record permission.
 */
package app.remote.handler

import com.syleto.tvcast.ui.remote.fragment.AndroidRemoteFragment
import com.tvcast.chromecast.tv.syleto.R
import dialog.ConfirmDialog

class AndroidPermissionRunnable(
    private val fragment: AndroidRemoteFragment,
    private val kind: Int,
) : Runnable {

    override fun run() = when (kind) {
        // The flag is cleared before stopRecording, so code run by that call already sees
        // isRecording as false.
        0 -> { fragment.isRecording = false; fragment.stopRecording() }
        1 -> { fragment.isRecording = false; fragment.stopRecording() }
        // Kind 2 and the else branch differ only in the deferred action's kind, 1 or 2, and both
        // make the same request call.
        2 -> ConfirmDialog.showConfirmDialog(fragment.requireContext(), fragment.childFragmentManager,
            "Please enable audio record permission to use this feature", null, fragment.getString(
            R.string.ok), AndroidDeferredAction(fragment, 1), fragment.getString(R.string.cancel), null)
        else -> ConfirmDialog.showConfirmDialog(fragment.requireContext(), fragment.childFragmentManager,
            "Please enable audio record permission to use this feature", null, fragment.getString(
            R.string.ok), AndroidDeferredAction(fragment, 2), fragment.getString(R.string.cancel), null)
    }

}
