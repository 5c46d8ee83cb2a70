package app.tvcast.callbacks

import android.media.MediaPlayer
import app.databinding.VideoBinding
import com.syleto.tvcast.ui.main.fragment.HowToConnectDialogFragment

/**
 * Restarts the tutorial video of [HowToConnectDialogFragment] when its playback completes,
 * while the fragment is still added.
 */
class TutorialCompletionListener(val fragment: HowToConnectDialogFragment) :
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        // When this check fails, the video stays stopped after completion. The cast throws if the
        // binding is not a VideoBinding.
        if (fragment.isAdded) {
            (fragment.binding as VideoBinding).videoView.start()
        }
    }
}
