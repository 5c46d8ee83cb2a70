/*
 * Builds a fresh SessionComponent on every get() call. It pulls the application, session manager,
 * callback handler, task scheduler, state and worker queue from the injected providers, and takes
 * the handler and worker values straight from Threading. Each provider result is cast with as, so
 * a provider bound to the wrong type fails with ClassCastException only when get() runs, not at
 * construction.
 */
package app.session

import android.app.Application

class SessionComponentFactory(applicationProvider: InstanceProvider, settingsProvider: InstanceProvider, sessionProvider: InstanceProvider,
                              handlerProvider: InstanceProvider, dispatcherProvider: InstanceProvider, stateProvider: InstanceProvider,
                              storeProvider: InstanceProvider) : Provider {

    @JvmField val applicationProvider: ValueProvider = applicationProvider
    @JvmField val settingsProvider: ValueProvider = settingsProvider
    @JvmField val sessionProvider: ValueProvider = sessionProvider
    @JvmField val handlerProvider: ValueProvider = handlerProvider
    @JvmField val dispatcherProvider: ValueProvider = dispatcherProvider
    @JvmField val stateProvider: ValueProvider = stateProvider
    @JvmField val storeProvider: ValueProvider = storeProvider

    override fun get(): SessionComponent {
         val app = applicationProvider.get() as Application
        val settings = settingsProvider.get() as Settings
        val schedulers = Threading.handler
        kotlin.jvm.internal.j_2.H(schedulers)
        val clock = Threading.worker
        kotlin.jvm.internal.j_2.H(clock)
        val sessionManager = sessionProvider.get() as SessionManager
        val interruptionHandler = handlerProvider.get() as CallbackHandler
        // Unlike the others, these two providers are themselves cast to TaskSchedulerProvider and
        // StateProvider before get() is called, so they must be created as those types.
        val taskScheduler = (dispatcherProvider as TaskSchedulerProvider).get()
        val state = (stateProvider as StateProvider).get()
        val aggregator = storeProvider.get() as WorkerQueue

        return SessionComponent(app, schedulers, clock, sessionManager, interruptionHandler,
            taskScheduler, state, aggregator)
    }
}
