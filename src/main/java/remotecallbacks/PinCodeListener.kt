package remotecallbacks

import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.ui.remote.fragment.SamsungRemoteFragment
import remote.RemoteActionHandler

/** Hands the Samsung key-function dialog's key taps to the Samsung remote screen. */
class PinCodeListener(val fragment: SamsungRemoteFragment) : RemoteActionHandler {
    override val listener: ItemClickListener
        get() = fragment
}
