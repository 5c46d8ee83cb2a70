package remotecallbacks

import com.syleto.tvcast.ui.remote.fragment.SonyRemoteFragment
import handler.RemoteHandler

/** Handles the replies to the Sony remote's IRCC key commands on behalf of [fragment]. */
class SonyRemoteCallback(override val fragment: SonyRemoteFragment) : RemoteHandler
