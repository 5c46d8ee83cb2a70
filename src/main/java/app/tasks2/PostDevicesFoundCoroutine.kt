package app.tasks2

import com.syleto.tvcast.model.model.CastDevice
import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel

/**
 * Publishes the found devices and logs an event when any were found.
 */
fun postDevicesFound(viewModel: ConnectDeviceViewModel, devices: ArrayList<CastDevice>) {
    // An empty list is still published, so observers also see "nothing found".
    viewModel.devices.postValue(devices)
    if (devices.isNotEmpty()) {
        viewModel.eventTracker?.logEvent("DEVICE_SCREEN_FOUND")
    }
}
