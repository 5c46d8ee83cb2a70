/*
 * Switches to the main dispatcher and suspends until postDevicesFound has run there, so callers
 * may run on any thread.
 */
package app.tasks2

import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel
import com.syleto.tvcast.model.model.CastDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the found devices on the main thread.
 */
suspend fun scanDevices(viewModel: ConnectDeviceViewModel, devices: ArrayList<*>) {
    withContext(Dispatchers.Main) {
        // Only the ArrayList type is checked at runtime; element types are not.
        @Suppress("UNCHECKED_CAST")
        postDevicesFound(viewModel, devices as ArrayList<CastDevice>)
    }
}
