package remote

import com.syleto.tvcast.model.model.ItemClickListener

/**
 * What the Samsung key-function dialog hands a picked key to: the remote screen's key listener.
 * The dialog reads only [listener] (the Samsung remote sets it through its PinCodeListener).
 */
interface RemoteActionHandler {
    val listener: ItemClickListener?
}
