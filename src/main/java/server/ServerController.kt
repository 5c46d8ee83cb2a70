package server

import fi.iki.elonen.NanoHTTPD
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Runs one web server until its latch is counted down (WebService counts it down from onStart or
 * onDestroy), then stops it. Only one server runs at a time: [latch] belongs to the running one.
 */
object ServerController {

    val logger: Logger = Logger.getLogger(ServerController::class.java.name)

    /** Set while a server runs; counting it down stops that server. */
    @Volatile
    var latch: CountDownLatch? = null

    /**
     * Starts [server] and blocks the calling thread until [latch] is counted down, then stops the
     * server. A failed start is logged and rethrown to the caller.
     */
    fun executeInstance(server: NanoHTTPD) {
        val stopLatch = CountDownLatch(1)
        try {
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false)
        } catch (e: IOException) {
            logger.log(Level.SEVERE, "Couldn't start server", e)
            throw e
        }
        latch = stopLatch
        logger.log(Level.INFO, "Server started on ${server.hostname}:${server.listeningPort}")
        try {
            stopLatch.await()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        } finally {
            server.stop()
            logger.log(Level.INFO, "Server stopped")
        }
    }
}
