package app.timer

import android.os.CountDownTimer
import app.tasks2.ConnectTimerAction
import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel

/**
 * The device search countdown of [ConnectDeviceViewModel], [seconds] long, restarted by
 * ConnectTimerAction kind 0; when it runs out the search stops showing as loading (kind 1).
 */
class ConnectCountdownTimer(val viewModel: ConnectDeviceViewModel, seconds: Int) :
    CountDownTimer(seconds * 1000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        ConnectTimerAction(viewModel, 1)()
    }
}
