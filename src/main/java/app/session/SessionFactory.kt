/*
 * Creates a new Session on each get() call from the application and session manager that the two
 * providers yield, plus the shared Threading worker; a provider of the wrong type throws
 * ClassCastException here.
 */
package app.session

import android.app.Application

class SessionFactory(applicationProvider: InstanceProvider, sessionProvider: InstanceProvider) : Provider {

    @JvmField val applicationProvider: ValueProvider = applicationProvider
    @JvmField val sessionProvider: ValueProvider = sessionProvider

    override fun get(): Session {
        val app = applicationProvider.get() as Application
        val sessionManager = sessionProvider.get() as SessionManager
        val clock = Threading.worker
        kotlin.jvm.internal.j_2.H(clock)


        return Session(app, sessionManager, clock)

    }
}
