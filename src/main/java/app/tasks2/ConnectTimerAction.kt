package app.tasks2

import app.timer.ConnectCountdownTimer
import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel

/**
 * Action on [ConnectDeviceViewModel]: kind 0 restarts the connect countdown,
 * any other kind clears the loading flag.
 */
class ConnectTimerAction(
    val viewModel: ConnectDeviceViewModel,
    val kind: Int
) : () -> Unit {
    fun execute() {
        when (kind) {
            0 -> {
                // Reset the count and cancel any running countdown before starting a new one, so
                // only one timer ticks.
                viewModel.attempts = 0
                viewModel.countDownTimer?.cancel()
                viewModel.countDownTimer = ConnectCountdownTimer(viewModel, 6).start()
            }
            else -> viewModel.loading.set(false)
        }
    }

    override fun invoke() = execute()
}
