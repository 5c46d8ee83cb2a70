/*
 * Reacts to the end of video playback, and the mode decides what first and second hold. In mode 0
 * they are a VideoBinding and a HowToConnectDialogFragment, and a translucent overlay is shown. In
 * any other mode they are a PremiumDialogFragment and a VideoView, and the video restarts unless
 * the fragment's B is true.
 */
package app.tvcast.callbacks

import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import android.widget.VideoView
import com.syleto.tvcast.ui.main.fragment.HowToConnectDialogFragment
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.VideoBinding
import kotlin.math.round

class VideoCompletionListener(
    private val first: Any,
    private val mode: Int,
    private val second: Any
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {
        when (mode) {
            0 -> {
                // If the arguments do not match the mode, these casts throw ClassCastException.
                val view1 = first as VideoBinding
                val fragment1 = second as HowToConnectDialogFragment

                // Black at 30% opacity
                val color: Int = fragment1.requireContext().getColor(R.color.black)
                // The red, green and blue values are kept and the alpha is scaled rather than
                // replaced, so a color that is already partly transparent becomes more
                // transparent.
                view1.viewOverlay.setBackgroundColor(
                    Color.argb(
                        round(Color.alpha(color) * 0.3f).toInt(),
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color)
                    )
                )
                view1.viewOverlay.setVisibility(View.VISIBLE)
            }

            else -> {
                val fragment1 = first as PremiumDialogFragment
                val view1 = second as VideoView

                if (!fragment1.B) {
                    view1.start()
                }
            }
        }
    }
}
