// Stand-in for an Android TV's remote pairing service (Polo over TLS): a loopback server that a
// test starts, on an ephemeral loopback port or on the given address and port (a TV pairs on 6467).
// It answers the pairing request, options and configuration, "shows" a six-digit hex code
// (readable through shownCode), and acknowledges the secret when it matches the code. It serves one
// pairing after another; keyManagers is its identity, for the TV's remote channel.
package tv.standin

import app.remote2.DeviceEntry
import com.google.polo.wire.protobuf.`PoloProto$OuterMessage` as OuterMessage
import com.google.polo.wire.protobuf.`PoloProto$PairingConfigurationAck` as PairingConfigurationAck
import com.google.polo.wire.protobuf.`PoloProto$PairingOption` as PairingOption
import com.google.polo.wire.protobuf.`PoloProto$PairingRequestAck` as PairingRequestAck
import com.google.polo.wire.protobuf.`PoloProto$PairingSecretAck` as PairingSecretAck
import com.google.protobuf.ByteString
import polo.remote.PairingStatus
import java.math.BigInteger
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.interfaces.RSAPublicKey
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class AndroidTvPairingStandIn(port: Int = 0, address: InetAddress = InetAddress.getLoopbackAddress()) {

    private val serverSocket: SSLServerSocket
    private val certificate: Certificate
    val keyManagers: Array<javax.net.ssl.KeyManager>
    @Volatile
    private var code = CompletableFuture<String>()

    /** True once a client sent the matching secret. */
    @Volatile
    var paired = false
        private set

    init {
        val generator = KeyPairGenerator.getInstance("RSA")
        generator.initialize(2048, SecureRandom())
        val keyPair = generator.generateKeyPair()
        certificate = DeviceEntry.selfSignedCertificate("standin-tv", keyPair.public.encoded, keyPair.private)
        val keyStore = KeyStore.getInstance("PKCS12")
        keyStore.load(null, null)
        keyStore.setKeyEntry("tv", keyPair.private, DeviceEntry.PASSWORD, arrayOf(certificate))
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore, DeviceEntry.PASSWORD)
        keyManagers = kmf.keyManagers
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out java.security.cert.X509Certificate>?, authType: String?) {}
            override fun checkServerTrusted(chain: Array<out java.security.cert.X509Certificate>?, authType: String?) {}
            override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> = arrayOf()
        }
        val context = SSLContext.getInstance("TLS")
        context.init(kmf.keyManagers, arrayOf<TrustManager>(trustAll), SecureRandom())
        serverSocket = context.serverSocketFactory.createServerSocket(port, 1, address) as SSLServerSocket
        serverSocket.needClientAuth = true
    }

    val port: Int
        get() = serverSocket.localPort

    /** Serves pairings, one at a time, on a background thread. */
    fun start(): AndroidTvPairingStandIn {
        Thread({ while (!serverSocket.isClosed) serveOne() }, "AndroidTvPairingStandIn").apply { isDaemon = true }.start()
        return this
    }

    /** The code the TV shows, once the client configured the pairing. */
    fun shownCode(timeoutSeconds: Long = 10): String = code.get(timeoutSeconds, TimeUnit.SECONDS)

    fun stop() {
        serverSocket.close()
    }

    private fun serveOne() {
        try {
            (serverSocket.accept() as SSLSocket).use { socket ->
                if (code.isDone) code = CompletableFuture()
                socket.startHandshake()
                val client = socket.session.peerCertificates[0]
                val input = socket.inputStream
                val output = socket.outputStream
                var expected: ByteArray? = null
                while (true) {
                    val message = OuterMessage.parseDelimitedFrom(input) ?: return
                    val reply = OuterMessage.newBuilder()
                        .setProtocolVersion(2)
                        .setStatus(PairingStatus.STATUS_OK)
                    when {
                        // The server name is always the fixed "standin-tv", whereas a real TV
                        // acknowledges the pairing request with its own device name.
                        message.hasPairingRequest() ->
                            reply.setPairingRequestAck(PairingRequestAck.newBuilder().setServerName("standin-tv").build() as PairingRequestAck)
                        // The client's pairing option goes back unchanged, so any encoding and
                        // role the client offers is accepted; a real TV answers with the options
                        // it supports itself.
                        message.hasPairingOption() ->
                            reply.setPairingOption(message.pairingOption)
                        message.hasPairingConfiguration() -> {
                            reply.setPairingConfigurationAck(PairingConfigurationAck.newBuilder().build() as PairingConfigurationAck)
                            val nonce = ByteArray(2).also { SecureRandom().nextBytes(it) }
                            val hash = secret(client, certificate, nonce)
                            expected = hash
                            code.complete(String.format("%02X%02X%02X", hash[0], nonce[0], nonce[1]))
                        }
                        message.hasPairingSecret() -> {
                            if (!message.pairingSecret.secret.toByteArray().contentEquals(expected)) {
                                reply.setStatus(PairingStatus.STATUS_BAD_SECRET)
                            } else {
                                paired = true
                                reply.setPairingSecretAck(PairingSecretAck.newBuilder()
                                    .setSecret(ByteString.copyFrom(expected)).build() as PairingSecretAck)
                            }
                        }
                        else -> reply.setStatus(PairingStatus.STATUS_ERROR)
                    }
                    (reply.build() as OuterMessage).writeDelimitedTo(output)
                    output.flush()
                }
            }
        } catch (e: Exception) {
            // The client hung up or the test stopped the server.
        }
    }

    private fun secret(client: Certificate, server: Certificate, nonce: ByteArray): ByteArray {
        val c = client.publicKey as RSAPublicKey
        val s = server.publicKey as RSAPublicKey
        val digest = MessageDigest.getInstance("SHA-256")
        listOf(c.modulus, c.publicExponent, s.modulus, s.publicExponent).forEach { digest.update(unsigned(it)) }
        digest.update(nonce)
        return digest.digest()
    }

    private fun unsigned(value: BigInteger): ByteArray {
        val bytes = value.toByteArray()
        return if (bytes.size > 1 && bytes[0] == 0.toByte()) bytes.copyOfRange(1, bytes.size) else bytes
    }
}
