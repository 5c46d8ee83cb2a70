// Stand-in for a JavaScript-evaluator library's blocking waiter: the lock and condition that a
// caller waits on, and the result text stored before the signal.
package app.jseval

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class JsEvaluationWaiter {
    @JvmField val lock = ReentrantLock()
    @JvmField val resultReady: Condition = lock.newCondition()
    @JvmField var result: String? = null
}
