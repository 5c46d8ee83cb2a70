package remote

import com.syleto.tvcast.model.model.ItemClickListener

/**
 * What the Samsung key-function dialog hands its key taps to: [listener] is the remote screen that
 * sends them.
 */
interface RemoteActionHandler {
    val listener: ItemClickListener?
}
