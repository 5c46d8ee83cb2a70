package app.tvcast.callbacks

import android.media.MediaPlayer
import app.databinding.VideoBinding
import com.syleto.tvcast.ui.main.fragment.HowToConnectDialogFragment

class HowToConnectPreparedListener(
    val fragment: HowToConnectDialogFragment
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer?) {
        // Playback starts on prepare only while the fragment is added.
        if (fragment.isAdded) {
            fragment.binding.videoView.start()
        }
    }
}
