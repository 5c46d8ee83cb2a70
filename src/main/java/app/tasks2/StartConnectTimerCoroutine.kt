package app.tasks2

import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Restarts the connect countdown on the main thread.
 */
suspend fun startConnectTimer(viewModel: ConnectDeviceViewModel) {
    val action = ConnectTimerAction(viewModel, 0)
    // The timer and view model state are changed only on the main thread here, whichever
    // dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        action()
    }
}
