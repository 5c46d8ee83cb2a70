package tv.standin

import app.remote2.DeviceEntry
import com.google.polo.wire.protobuf.`RemoteProto$RemoteMessage`
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.CopyOnWriteArrayList
import javax.jmdns.JmDNS
import javax.jmdns.ServiceInfo
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

/**
 * Loopback stand-in TVs for the connect and remote tests. Each brand lives on its own 127.0.0.x
 * address (the app groups a TV's services by address), listens where the app's code looks (the
 * ports the code fixes, or the port discovery hands on) and records what it is sent.
 */

/** Answers SSDP M-SEARCHes sent to it (DiscoveryManager.ssdpTarget) with the registered devices. */
class SsdpStandIn : AutoCloseable {
    private val socket = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
    private val devices = CopyOnWriteArrayList<Pair<String, String>>()

    val target: String get() = "127.0.0.1:${socket.localPort}"

    init {
        Thread({
            val buf = ByteArray(2048)
            while (!socket.isClosed) {
                val p = DatagramPacket(buf, buf.size)
                try { socket.receive(p) } catch (e: Exception) { break }
                val st = Regex("\r\nST: (.*)\r\n").find(String(p.data, 0, p.length))?.groupValues?.get(1)
                for ((type, location) in devices) {
                    if (type != st) continue
                    val answer = "HTTP/1.1 200 OK\r\nST: $st\r\nLOCATION: $location\r\n\r\n".toByteArray()
                    socket.send(DatagramPacket(answer, answer.size, p.socketAddress))
                }
            }
        }, "ssdp-standin").apply { isDaemon = true }.start()
    }

    fun add(searchTarget: String, location: String) {
        devices.add(searchTarget to location)
    }

    override fun close() = socket.close()
}

/** A plain HTTP server on [host] that records "METHOD path" and answers by path. */
class HttpStandIn(host: String, port: Int = 0) : AutoCloseable {
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName(host), port), 0)
    private val routes = LinkedHashMap<String, (HttpExchange, String) -> Pair<Int, String>>()

    val base = "http://$host:${server.address.port}"

    init {
        server.createContext("/") { ex ->
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            requests.add("${ex.requestMethod} ${ex.requestURI.path}")
            val route = synchronized(routes) { routes[ex.requestURI.path] }
            val (status, text) = route?.invoke(ex, body) ?: (404 to "")
            val bytes = text.toByteArray()
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun route(path: String, answer: (HttpExchange, String) -> Pair<Int, String>) = apply {
        synchronized(routes) { routes[path] = answer }
    }

    /** A page or a media file at [path], served with its content type. */
    fun serve(path: String, contentType: String, body: String) = route(path) { ex, _ ->
        ex.responseHeaders.add("Content-Type", contentType)
        200 to body
    }

    /** A UPnP device description at /description.xml ([services]: its serviceList's entries). */
    fun describe(friendlyName: String, manufacturer: String, modelName: String, services: String = "") = route("/description.xml") { _, _ ->
        200 to "<root><device><friendlyName>$friendlyName</friendlyName><manufacturer>$manufacturer</manufacturer>" +
            "<modelName>$modelName</modelName><serviceList>$services</serviceList></device></root>"
    }

    /** A DLNA media renderer: described with an AVTransport service whose SOAP calls land in [soap]. */
    fun renderer(friendlyName: String, soap: MutableList<String>) =
        describe(friendlyName, "Acme", "Renderer", "<service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>" +
            "<controlURL>/AVTransport/control</controlURL></service>")
            .route("/AVTransport/control") { _, body -> soap.add(body); 200 to "<ok/>" }

    override fun close() = server.stop(0)
}

/** An SSLContext with a fresh self-signed identity (the TVs' secure ports). */
fun selfSignedTls(name: String, trust: X509TrustManager = trustAll()): SSLContext {
    val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048, SecureRandom()) }.generateKeyPair()
    val certificate = DeviceEntry.selfSignedCertificate(name, keyPair.public.encoded, keyPair.private)
    val keyStore = KeyStore.getInstance("PKCS12").apply { load(null, null) }
    keyStore.setKeyEntry("tv", keyPair.private, DeviceEntry.PASSWORD, arrayOf<Certificate>(certificate))
    val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, DeviceEntry.PASSWORD) }
    return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, arrayOf(trust), SecureRandom()) }
}

fun trustAll(): X509TrustManager = object : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}

/**
 * A WebSocket server (MockWebServer) on host:port; [onOpen] and [onText] script the TV, the URLs
 * it was opened with and the texts it got are recorded.
 */
class WebSocketStandIn(host: String, port: Int = 0, tls: SSLContext? = null) : AutoCloseable {
    val urls: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    val texts: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    var onOpen: (WebSocket) -> Unit = {}
    var onText: (WebSocket, String) -> Unit = { _, _ -> }
    private val server = MockWebServer()

    init {
        if (tls != null) server.useHttps(tls.socketFactory, false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                urls.add(request.requestUrl.toString())
                return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) = this@WebSocketStandIn.onOpen(webSocket)
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        texts.add(text)
                        onText(webSocket, text)
                    }
                })
            }
        }
        server.start(InetAddress.getByName(host), port)
    }

    val port: Int get() = server.port

    override fun close() = server.shutdown()
}

/**
 * An Android TV: pairing on 6467 (AndroidTvPairingStandIn), the TLS remote channel on an ephemeral
 * port that takes only a paired phone, announced over mDNS on [host] as _androidtvremote2._tcp;
 * a [firstVersion] TV is announced as _androidtvremote._tcp and reads framed messages on that channel
 * (a type byte, two bytes of length, the payload; a key, type 2, is its code as an int).
 */
class AndroidTvStandIn(private val host: String, val name: String, private val firstVersion: Boolean = false) : AutoCloseable {
    val pairing = AndroidTvPairingStandIn(6467, InetAddress.getByName(host)).start()
    private val remote: SSLServerSocket
    private var jmdns: JmDNS? = null

    /** The key codes of the key injects the remote channel read, in order. */
    val keys: MutableList<Int> = CopyOnWriteArrayList()

    /** The remote channel's open client sockets. */
    val clients: MutableList<SSLSocket> = CopyOnWriteArrayList()

    init {
        val onlyPaired = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                if (!pairing.paired) throw CertificateException("not paired")
            }
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val context = SSLContext.getInstance("TLS").apply { init(pairing.keyManagers, arrayOf(onlyPaired), SecureRandom()) }
        remote = context.serverSocketFactory.createServerSocket(0, 4, InetAddress.getByName(host)) as SSLServerSocket
        remote.needClientAuth = true
        Thread({
            while (!remote.isClosed) {
                val socket = try { remote.accept() as SSLSocket } catch (e: Exception) { break }
                Thread({
                    try {
                        socket.startHandshake()
                        clients.add(socket)
                        // Length-delimited RemoteMessages; the key injects' codes are recorded.
                        val input = java.io.DataInputStream(socket.inputStream)
                        if (firstVersion) while (true) {
                            val type = input.read()
                            if (type < 0) break
                            val payload = ByteArray(input.readUnsignedShort()).also { input.readFully(it) }
                            if (type == 2) keys.add(java.nio.ByteBuffer.wrap(payload).int)
                        }
                        try {
                            while (true) {
                                val message = `RemoteProto$RemoteMessage`.parseDelimitedFrom(socket.inputStream) ?: break
                                if (message.hasRemoteKeyInject()) keys.add(message.remoteKeyInject.keyCodeValue)
                            }
                        } catch (e: java.io.IOException) {
                            while (socket.inputStream.read() >= 0) { }
                        }
                    } catch (e: Exception) {
                    } finally {
                        clients.remove(socket)
                        socket.close()
                    }
                }, "androidtv-remote-client").apply { isDaemon = true }.start()
            }
        }, "androidtv-remote").apply { isDaemon = true }.start()
    }

    /** Announces the remote channel over mDNS on [host]; returns once registered. */
    fun announce(): AndroidTvStandIn {
        jmdns = JmDNS.create(InetAddress.getByName(host), name).apply {
            registerService(ServiceInfo.create(if (firstVersion) "_androidtvremote._tcp.local." else "_androidtvremote2._tcp.local.", name, remote.localPort, ""))
        }
        return this
    }

    override fun close() {
        jmdns?.close()
        remote.close()
        pairing.stop()
        clients.forEach { it.close() }
    }
}

/** Samsung's channel events as the TV sends them. */
object SamsungEvents {
    fun connect(token: String) = JSONObject().put("event", "ms.channel.connect")
        .put("data", JSONObject().put("token", token)).toString()

    const val UNAUTHORIZED = "{\"event\":\"ms.channel.unauthorized\"}"
}

/**
 * A DLNA media renderer on [host] (found over SSDP as a MediaRenderer, at [http]'s
 * /description.xml): AVTransport at /av and, unless [renderingControl] is false, RenderingControl
 * at /rc. Each SOAP action is recorded in [actions]; a URI handed to SetAVTransportURI is fetched as
 * a TV does (retried while the phone's file server comes up) and its bytes kept in [fetched], in
 * order; volume, mute and the transport state are kept as a TV keeps them.
 */
class DlnaRendererStandIn(host: String, name: String, renderingControl: Boolean = true, port: Int = 0) : AutoCloseable {
    val http = HttpStandIn(host, port)
    val actions: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    /** The URIs it was told to play, in order. */
    val played: MutableList<String> = CopyOnWriteArrayList()
    val fetched: MutableList<Pair<String, ByteArray>> = CopyOnWriteArrayList()
    /** Seek targets (h:mm:ss), in order. */
    val seeks: MutableList<String> = CopyOnWriteArrayList()
    @Volatile var volume = 30
    @Volatile var muted = false
    @Volatile private var state = "NO_MEDIA_PRESENT"

    init {
        fun service(type: String, path: String) =
            "<service><serviceType>urn:schemas-upnp-org:service:$type:1</serviceType><controlURL>$path</controlURL></service>"
        val services = service("AVTransport", "/av") + if (renderingControl) service("RenderingControl", "/rc") else ""
        http.route("/description.xml") { _, _ ->
            200 to "<root><device><friendlyName>$name</friendlyName><manufacturer>Generic</manufacturer>" +
                "<modelName>Renderer</modelName><serviceList>$services</serviceList></device></root>"
        }
        http.route("/av") { ex, body -> soap(ex, body) }
        if (renderingControl) http.route("/rc") { ex, body -> soap(ex, body) }
    }

    private fun arg(body: String, tag: String) = Regex("<$tag>(.*?)</$tag>", RegexOption.DOT_MATCHES_ALL)
        .find(body)?.groupValues?.get(1)?.replace("&lt;", "<")?.replace("&gt;", ">")?.replace("&quot;", "\"")
        ?.replace("&apos;", "'")?.replace("&amp;", "&")

    private fun soap(ex: HttpExchange, body: String): Pair<Int, String> {
        val type = ex.requestHeaders.getFirst("SOAPACTION").trim('"')
        val action = type.substringAfter('#')
        actions.add(action)
        val out = when (action) {
            "SetAVTransportURI" -> { played.add(arg(body, "CurrentURI")!!); fetch(played.last()); "" }
            "Play" -> { state = "PLAYING"; "" }
            "Pause" -> { state = "PAUSED_PLAYBACK"; "" }
            "Stop" -> { state = "STOPPED"; "" }
            "Seek" -> { seeks.add(arg(body, "Target")!!); "" }
            "GetTransportInfo" -> "<CurrentTransportState>$state</CurrentTransportState>"
            "GetPositionInfo" -> "<TrackDuration>00:01:40</TrackDuration><RelTime>00:00:05</RelTime>"
            "GetVolume" -> "<CurrentVolume>$volume</CurrentVolume>"
            "SetVolume" -> { volume = arg(body, "DesiredVolume")!!.toInt(); "" }
            "GetMute" -> "<CurrentMute>${if (muted) 1 else 0}</CurrentMute>"
            "SetMute" -> { muted = arg(body, "DesiredMute") == "1"; "" }
            else -> return 500 to "<errorCode>401</errorCode>"
        }
        return 200 to "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" +
            "<u:${action}Response xmlns:u=\"${type.substringBefore('#')}\">$out</u:${action}Response></s:Body></s:Envelope>"
    }

    private fun fetch(url: String) = Thread({
        for (i in 0 until 150) {
            try {
                fetched.add(url to java.net.URL(url).readBytes())
                return@Thread
            } catch (e: java.io.IOException) {
                Thread.sleep(100)
            }
        }
    }, "dlna-renderer-fetch").apply { isDaemon = true }.start()

    override fun close() = http.close()
}

/**
 * A Roku on [host] (found over SSDP as roku:ecp) whose ECP takes its media player channel: launched
 * (POST /launch/15985) or, once it is the active app (GET /query/active-app), handed (POST
 * /input/15985) a type (t) and a URL (u), which it fetches as a TV does; each is kept in [fetched]
 * as (t, url, bytes), in order. GET /query/media-player tells a player 5 s into 100 s.
 */
class RokuStandIn(host: String, name: String) : AutoCloseable {
    val http = HttpStandIn(host).describe(name, "Roku", "Roku Express")
    val fetched: MutableList<Triple<String, String, ByteArray>> = CopyOnWriteArrayList()
    @Volatile private var active = "<app>Roku</app>"

    init {
        http.route("/query/active-app") { _, _ -> 200 to "<active-app>$active</active-app>" }
        http.route("/query/media-player") { _, _ ->
            200 to "<player error=\"false\" state=\"play\"><position>5000 ms</position><duration>100000 ms</duration></player>"
        }
        val play = { ex: HttpExchange, _: String ->
            active = "<app id=\"15985\">Media Player</app>"
            val query = ex.requestURI.rawQuery.split('&').associate {
                it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            fetch(query.getValue("t"), query.getValue("u"))
            200 to ""
        }
        http.route("/launch/15985", play).route("/input/15985", play)
    }

    private fun fetch(type: String, url: String) = Thread({
        for (i in 0 until 150) {
            try {
                fetched.add(Triple(type, url, java.net.URL(url).readBytes()))
                return@Thread
            } catch (e: java.io.IOException) {
                Thread.sleep(100)
            }
        }
    }, "roku-fetch").apply { isDaemon = true }.start()

    override fun close() = http.close()
}

/**
 * An LG webOS TV on [host]:[port] that knows the phone (its registration is taken at once). Each
 * ssap:// request lands in [requests] and is answered under its id: [answers] by uri, else a plain
 * success; the pointer input socket it names records the pointer lines in [pointer].
 */
class WebOsStandIn(host: String, port: Int) : AutoCloseable {
    val requests: MutableList<JSONObject> = java.util.concurrent.CopyOnWriteArrayList()
    val answers = java.util.concurrent.ConcurrentHashMap<String, JSONObject>()
    private val pointerSocket = WebSocketStandIn(host)
    val pointer: List<String> get() = pointerSocket.texts
    private val socket = WebSocketStandIn(host, port)

    init {
        answers["ssap://com.webos.service.networkinput/getPointerInputSocket"] =
            JSONObject().put("socketPath", "ws://$host:${pointerSocket.port}/pointer")
        socket.onText = { ws, text ->
            val msg = JSONObject(text)
            val registering = msg.optString("type") == "register"
            if (!registering) requests.add(msg)
            val payload = if (registering) JSONObject().put("client-key", "key-lg")
                else answers[msg.optString("uri")] ?: JSONObject().put("returnValue", true)
            ws.send(JSONObject().put("type", if (registering) "registered" else "response")
                .put("id", msg.optString("id")).put("payload", payload).toString())
        }
    }

    override fun close() {
        socket.close()
        pointerSocket.close()
    }
}
