package app.pairing

import androidx.recyclerview.widget.u_2
import app.device.rpc.ServiceMarker
import app.remote2.DeviceEntry
import app.shortcut.SocketConnection
import app.ssl.TlsSocketFactory
import app.ssl.TrustAllManager
import messages.EncodingOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import tv.standin.AndroidTvPairingStandIn
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager

class PairingSessionTest {

    private lateinit var tv: AndroidTvPairingStandIn

    @Before
    fun startTv() {
        tv = AndroidTvPairingStandIn().start()
    }

    @After
    fun stopTv() {
        tv.stop()
    }

    private fun session(): PairingSession {
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048, SecureRandom()) }.generateKeyPair()
        val certificate = DeviceEntry.selfSignedCertificate("phone", keyPair.public.encoded, keyPair.private)
        val keyStore = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        // The same DeviceEntry.PASSWORD protects this key entry and unlocks it in kmf.init below;
        // with different passwords the private key could not be recovered.
        keyStore.setKeyEntry("libremote-remote", keyPair.private, DeviceEntry.PASSWORD, arrayOf<Certificate>(certificate))
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore, DeviceEntry.PASSWORD)
        val factory = TlsSocketFactory(kmf.keyManagers, arrayOf<TrustManager>(TrustAllManager()))
        val connection = SocketConnection.wrap(factory.createSocket("127.0.0.1", tv.port) as SSLSocket)
        return PairingSession(u_2.a(1, connection), connection, true).apply {
            addEncoding(EncodingOption(4, 6))
        }
    }

    @Test
    fun theCodeTheTvShowsPairs() {
        val session = session()
        val paired = session.start(object : PairingListener {
            override fun authenticate(session: PairingSession?) {
                session!!.sendSecret(ServiceMarker.decode(tv.shownCode()))
            }
        })
        assertTrue(paired)
        assertTrue(tv.paired)
        assertEquals(SessionState.STATE_SUCCESS, session.state)
    }

    @Test
    fun aMistypedCodeFailsWithoutSendingTheSecret() {
        val session = session()
        val paired = session.start(object : PairingListener {
            override fun authenticate(session: PairingSession?) {
                val shown = tv.shownCode()
                // Another check byte: the hash cannot match it.
                val wrong = String.format("%02X", (shown.substring(0, 2).toInt(16) + 1) and 0xFF) + shown.substring(2)
                // The test expects sendSecret to throw IllegalStateException when the check byte
                // is wrong, and then ends the session with fail. For example, a shown "A1..." is
                // sent as "A2...", and a shown "FF..." wraps to "00..." through the and 0xFF.
                try {
                    session!!.sendSecret(ServiceMarker.decode(wrong))
                } catch (e: IllegalStateException) {
                    session!!.fail()
                }
            }
        })
        assertFalse(paired)
        assertFalse(tv.paired)
        assertEquals(SessionState.STATE_FAILURE, session.state)
    }
}
