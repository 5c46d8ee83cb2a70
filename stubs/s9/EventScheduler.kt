// Stand-in for the measurement library's internal scheduler part: checkOnWorkerThread throws
// IllegalStateException when called on the main thread.
package s9

import android.os.Looper

class EventScheduler {
    fun checkOnWorkerThread() {
        check(Looper.myLooper() != Looper.getMainLooper()) { "Call expected from worker thread" }
    }
}
