package discovery

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.tvcast.ui.cast.viewmodel.CastViewModel

/**
 * The cast tab's discovery listener: whenever a device appears or changes, the connected one (if
 * any) is stored as the current device.
 */
class DiscoveryListener(private val viewModel: CastViewModel) : DiscoveryManagerListener {

    override fun onDeviceAdded(manager: DiscoveryManager, device: ConnectableDevice) {
        CastViewModel.saveConnectedDevice(viewModel)
    }

    override fun onDeviceUpdated(manager: DiscoveryManager, device: ConnectableDevice) {
        CastViewModel.saveConnectedDevice(viewModel)
    }

    override fun onDeviceRemoved(manager: DiscoveryManager, device: ConnectableDevice) {
    }

    override fun onDiscoveryFailed(manager: DiscoveryManager, error: ServiceCommandError) {
    }
}
