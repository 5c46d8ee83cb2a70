package app.remote.handler

import com.syleto.tvcast.ui.remote.fragment.ChannelFragment

/**
 * The channel tab behind its TV app grid: a tapped app goes to the click dispatcher (kind 11),
 * which launches it on the connected TV through this fragment's remotes.
 */
class ConnectedDeviceCallback(val fragment: ChannelFragment)
