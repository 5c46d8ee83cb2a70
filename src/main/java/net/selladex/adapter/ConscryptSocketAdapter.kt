/*
 * Handles SSL sockets whose class sits under a package prefix, by default the Play services
 * Conscrypt package. It recognises such sockets, builds a reflective adapter from their
 * OpenSSLSocketImpl ancestor and registers the prefix with a builder's registry. It also writes
 * java.util.logging messages to Android Log with the prefix as the tag.
 */
package net.selladex.adapter

import android.util.Log
import handlers.CallbackHandler
import handlers.HandlerBuilder
import java.util.logging.Level
import javax.net.ssl.SSLSocket
import sockets.DeviceRegistry
import okhttp3.internal.platform.android.AndroidSocketAdapter as ReflectiveSslSocketHandler
import okhttp3.internal.platform.android.SocketAdapter as SslSocketHandler

class ConscryptSocketAdapter constructor(
    val packagePrefix: String,
) : CallbackHandler, DeviceRegistry {

    constructor() : this("com.google.android.gms.org.conscrypt")

    companion object {
        @JvmStatic
        fun Level.toAndroidLogLevel(): Int = when {
            this == Level.INFO -> 4
            this == Level.WARNING -> 5
            this == Level.SEVERE -> 6
            this == Level.CONFIG -> 3
            this == Level.ALL -> 2
            this == Level.FINEST -> 2
            this == Level.FINER -> 2
            this == Level.FINE -> 2
            else -> 2
        }
    }

    /**
     * The trailing dot demands a subpackage, so a class whose name starts with the prefix followed
     * by other letters is rejected.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket.javaClass.name.startsWith("$packagePrefix.")

    override fun createHandler(sslSocketFactory: SSLSocket): SslSocketHandler {
        // Walks up from the socket's class through its superclasses to the first one named
        // OpenSSLSocketImpl, and throws AssertionError if the chain ends without one.
        val sslSocketClass = generateSequence<Class<in SSLSocket>>(sslSocketFactory.javaClass) { it.superclass }
            .dropWhile { it.simpleName != "OpenSSLSocketImpl" }
            .firstOrNull()
            ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type ${sslSocketFactory.javaClass}")
        return ReflectiveSslSocketHandler(sslSocketClass)
    }

    override fun configure(builder: HandlerBuilder) {
        builder.registry.register(packagePrefix)
    }

    fun log(level: Level, message: String) {
        Log.println(level.toAndroidLogLevel(), packagePrefix, message)
    }

    fun logWithStackTrace(level: Level, message: String, e: Exception) {
        Log.println(level.toAndroidLogLevel(), packagePrefix, "$message\n" + Log.getStackTraceString(e))
    }
}
