package server

import java.util.concurrent.CountDownLatch
import java.util.logging.Logger

/**
 * State of the phone's local file server. [latch] is set while the server runs; counting it down
 * stops the server (WebService does so when it is started again or destroyed).
 */
object ServerController {
    @Volatile
    var latch: CountDownLatch? = null

    val logger: Logger = Logger.getLogger(ServerController::class.java.name)
}
