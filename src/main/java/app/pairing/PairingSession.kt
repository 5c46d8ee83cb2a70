package app.pairing

import app.error.PeerException
import app.shortcut.SocketConnection
import com.google.polo.wire.protobuf.`PoloProto$OuterMessage` as OuterMessage
import messages.ConfigurationAckMessage
import messages.ConfigurationMessage
import messages.EncodingOption
import messages.OptionsMessage
import messages.PairingRequestAckMessage
import messages.PairingRequestMessage
import messages.PoloMessage
import messages.SecretAckMessage
import messages.SecretMessage
import polo.remote.PairingStatus
import polo.remote.PoloMessageCodec
import wire.WireAdapter
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.interfaces.RSAPublicKey

/**
 * The client side of a Polo pairing over one TLS connection: request, options, configuration,
 * then the secret the user reads off the TV. Messages go out through wire and are read from the
 * connection.
 */
class PairingSession(
    val wire: WireAdapter,
    val connection: SocketConnection,
    val secureMode: Boolean,
) {
    var state = SessionState.STATE_UNINITIALIZED

    /** What this phone offers: it takes the secret in (input role). */
    val localOptions = OptionsMessage().apply { protocolRole = OPTIONS_ROLE_INPUT }

    /** An encoding in which this phone can take the secret in. */
    fun addEncoding(encoding: EncodingOption) {
        if (state != SessionState.STATE_UNINITIALIZED) {
            throw IllegalStateException("Cannot add encodings once session has been started.")
        }
        localOptions.inputEncodings.add(encoding)
    }

    /**
     * Runs the pairing to its end; listener is asked for the secret once the TV shows it. True
     * when the TV acknowledged the secret.
     */
    fun start(listener: PairingListener): Boolean {
        state = SessionState.STATE_INITIALIZING
        try {
            wire.sendMessage(PairingRequestMessage(SERVICE_NAME, CLIENT_NAME))
            expect(PairingRequestAckMessage::class.java)
            wire.sendMessage(localOptions)
            expect(OptionsMessage::class.java)
            val encoding = localOptions.inputEncodings.firstOrNull()
                ?: throw IllegalStateException("No input encoding to configure.")
            wire.sendMessage(ConfigurationMessage(encoding, CONFIGURATION_ROLE_INPUT))
            expect(ConfigurationAckMessage::class.java)
            state = SessionState.STATE_PAIRING
            listener.authenticate(this)
        } catch (e: Exception) {
            e.printStackTrace()
            state = SessionState.STATE_FAILURE
        }
        return state == SessionState.STATE_SUCCESS
    }

    /**
     * code is the decoded secret the TV shows: a check byte, then the nonce. The hash of both
     * public keys and the nonce must start with the check byte, or the code was mistyped
     * (IllegalStateException). The TV's acknowledgement ends the pairing.
     */
    fun sendSecret(code: ByteArray) {
        if (state != SessionState.STATE_PAIRING || code.size < 2) {
            throw IllegalStateException("Not waiting for a secret.")
        }
        val secret = computeSecret(code.copyOfRange(1, code.size))
        if (secret[0] != code[0]) {
            throw IllegalStateException("The code does not match the TV's.")
        }
        wire.sendMessage(SecretMessage(secret))
        expect(SecretAckMessage::class.java)
        state = SessionState.STATE_SUCCESS
    }

    /** Ends the pairing unpaired and tells the TV. */
    fun fail() {
        state = SessionState.STATE_FAILURE
        try {
            wire.sendErrorMessage(PeerException("Pairing cancelled", null))
        } catch (e: IOException) {
        }
    }

    /** SHA-256 of the client's modulus and exponent, the server's, then the nonce. */
    fun computeSecret(nonce: ByteArray): ByteArray {
        val local = connection.localCertificate?.publicKey as? RSAPublicKey
        val remote = connection.remoteCertificate?.publicKey as? RSAPublicKey
        if (local == null || remote == null) {
            throw IllegalStateException("Both ends need an RSA certificate.")
        }
        val client = if (connection.isLocalDeviceUsesRpa) remote else local
        val server = if (connection.isLocalDeviceUsesRpa) local else remote
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(unsigned(client.modulus))
        digest.update(unsigned(client.publicExponent))
        digest.update(unsigned(server.modulus))
        digest.update(unsigned(server.publicExponent))
        digest.update(nonce)
        return digest.digest()
    }

    private fun <T : PoloMessage> expect(type: Class<T>): T {
        val outer = OuterMessage.parseDelimitedFrom(connection.inputStream)
            ?: throw IOException("Connection closed while pairing.")
        if (outer.status != PairingStatus.STATUS_OK) {
            throw PeerException("Pairing refused: ${outer.status}", null)
        }
        val message = PoloMessageCodec.toInnerMessage(outer)
        if (!type.isInstance(message)) {
            throw PeerException("Expected ${type.simpleName}, got $message", null)
        }
        return type.cast(message)!!
    }

    companion object {
        const val SERVICE_NAME = "atvremote"
        const val CLIENT_NAME = "TVCast"

        // The codec sends OptionsMessage.protocolRole 3 and ConfigurationMessage.clientRole 2
        // as the input role.
        const val OPTIONS_ROLE_INPUT = 3
        const val CONFIGURATION_ROLE_INPUT = 2

        /** The number's bytes without the sign byte's leading zeros. */
        private fun unsigned(value: BigInteger): ByteArray {
            val bytes = value.toByteArray()
            var start = 0
            while (start < bytes.size - 1 && bytes[start] == 0.toByte()) {
                start++
            }
            return bytes.copyOfRange(start, bytes.size)
        }
    }
}
