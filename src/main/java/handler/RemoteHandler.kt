package handler

import androidx.fragment.app.Fragment

/**
 * Handles the replies to the keys that a remote screen sends (SonyClient.sendCommand); fragment is
 * the screen that shows errors to the user.
 */
interface RemoteHandler {
    val fragment: Fragment
}
