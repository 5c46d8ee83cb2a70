package remote

import com.syleto.tvcast.model.model.ItemClickListener

/**
<<<<<<< HEAD
 * What the Samsung key-function dialog hands a picked key to: the remote screen's key listener.
 * The dialog reads only [listener] (the Samsung remote sets it through its PinCodeListener).
=======
 * What the Samsung key-function dialog hands its key taps to: [listener] is the remote screen that
 * sends them.
>>>>>>> w5-rac
 */
interface RemoteActionHandler {
    val listener: ItemClickListener?
}
