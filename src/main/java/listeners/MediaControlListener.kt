package listeners

import android.view.View

/**
 * Told of the user's actions on a MediaControlView: its buttons, and drags of its sound and
 * progress bars (sound in percent, progress in milliseconds).
 */
interface MediaControlListener {
    fun onNextButtonClicked(view: View)

    fun onPlayButtonClicked(view: View)

    fun onPreviousButtonClicked(view: View)

    fun onSoundButtonClicked(view: View)

    fun onSoundChanged(progress: Int)

    fun onProgressChanged(progress: Int, fromUser: Boolean)
}
