// Stand-in for a library's Dagger-built session component under its recovered names; nothing in the
// app builds it. Its factories (app/session/SessionFactory, SessionComponentFactory) read their
// parts through javax.inject providers and the shared executors below; the session and the
// component hold what they are given.
package app.session

import android.app.Application
import java.util.concurrent.Executor
import java.util.concurrent.Executors

typealias Provider = javax.inject.Provider<Any?>
typealias ValueProvider = javax.inject.Provider<Any?>
typealias InstanceProvider = javax.inject.Provider<Any?>

interface TaskSchedulerProvider : javax.inject.Provider<Any?>

interface StateProvider : javax.inject.Provider<Any?>

/** The shared executors: [handler] runs on the main thread, [worker] on one background thread. */
object Threading {
    @JvmField val handler: Executor = Executor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
    @JvmField val worker: Executor = Executors.newSingleThreadExecutor()
}

open class SessionManager

open class Settings

interface CallbackHandler

open class WorkerQueue(@JvmField val executor: Executor? = null)

class Session(
    @JvmField val app: Application,
    @JvmField val sessionManager: SessionManager,
    @JvmField val executor: Executor,
)

class SessionComponent(
    @JvmField val app: Application,
    @JvmField val mainExecutor: Executor,
    @JvmField val workerExecutor: Executor,
    @JvmField val sessionManager: SessionManager,
    @JvmField val interruptionHandler: CallbackHandler,
    @JvmField val taskScheduler: Any?,
    @JvmField val state: Any?,
    @JvmField val queue: WorkerQueue,
)
