package listener

import callback.ConfigCallback
import com.google.android.gms.tasks.OnFailureListener

/** Hands a failed remote config fetch on to its callback. */
class FetchFailureListener(val callback: ConfigCallback?) : OnFailureListener {
    override fun onFailure(error: Exception) {
        callback?.onFailed(error)
    }
}
