package mainscreen

import app.callbacks.MainActivityResultHandler
import com.syleto.tvcast.ui.main.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's notification step where no runtime permission is asked (before API 33): it goes
 * on as a granted answer does (MainActivityResultHandler case 0 schedules the offer reminder).
 */
class NotificationSetupJob(val activity: MainActivity, val completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        MainActivityResultHandler(activity, 0).onActivityResult(null)
        return Unit
    }
}
