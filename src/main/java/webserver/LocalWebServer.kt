package webserver

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.SimpleWebServer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.logging.Level
import server.ServerController

/**
 * The phone's HTTP file server that lets a TV fetch a local photo, video or song by its absolute
 * path (NanoHTTPD's SimpleWebServer, which answers range requests for seeking).
 */
object LocalWebServer {
    private const val DEFAULT_PORT = 8080

    /**
     * Takes SimpleWebServer's command-line options: "-h host", "-p port", "-d root" (taken from the
     * file system's root, so the default "" serves a file at its absolute path wherever the process
     * runs) and "-q". Blocks while the server runs, until [ServerController.latch] is counted down,
     * then stops it.
     */
    fun start(args: Array<String>) {
        var host: String? = null
        var port = DEFAULT_PORT
        var root = ""
        var quiet = false
        var i = 0
        while (i < args.size) {
            when (args[i]) {
                "-h", "--host" -> host = args.getOrNull(i + 1)
                "-p", "--port" -> port = args.getOrNull(i + 1)?.toIntOrNull() ?: port
                "-d", "--dir" -> root = args.getOrNull(i + 1) ?: root
                "-q", "--quiet" -> quiet = true
            }
            i++
        }
        val server = SimpleWebServer(host, port, File("/", root), quiet)
        val latch = CountDownLatch(1)
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false)
        ServerController.latch = latch
        ServerController.logger.log(Level.INFO, "Server started on ${host ?: "*"}:$port")
        try {
            latch.await()
        } finally {
            server.stop()
            ServerController.logger.log(Level.INFO, "Server stopped")
        }
    }
}
