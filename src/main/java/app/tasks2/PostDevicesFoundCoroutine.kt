package app.tasks2

import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel

/**
 * Publishes the found devices and logs an event when any were found.
 */
fun postDevicesFound(viewModel: ConnectDeviceViewModel, devices: ArrayList<*>) {
    // An empty list is still published, so observers also see "nothing found".
    viewModel.devices.j(devices)
    if (devices.isNotEmpty()) {
        viewModel.eventTracker.logEvent("DEVICE_SCREEN_FOUND")
    }
}
