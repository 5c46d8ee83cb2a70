package app.remote2

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.X509TrustManager

/**
 * The Android TV remote's identity: a key store in the app's files holding this phone's key and
 * self-signed certificate (shown to the TV when pairing and on every connection) and, once paired,
 * the TV's certificate.
 */
class DeviceEntry(context: Context) {

    private val file = File(context.filesDir, "androidtv.keystore")

    val keyStore: KeyStore = KeyStore.getInstance("PKCS12").apply {
        if (file.exists()) {
            file.inputStream().use { load(it, PASSWORD) }
        } else {
            load(null, PASSWORD)
        }
    }

    /**
     * TVs present self-signed certificates, so the server is trusted on the strength of the PIN
     * pairing, and once paired by the stored TV certificate, rather than a certificate chain.
     */
    val trustManager: X509TrustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            val paired = keyStore.getCertificate("libremote-server") ?: return
            if (chain.isNullOrEmpty() || chain[0] != paired) {
                throw CertificateException("Server certificate does not match the paired TV")
            }
        }
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    /** A new RSA key with a ten-year self-signed certificate named commonName, stored as alias. */
    fun createIdentity(store: KeyStore, alias: String, commonName: String) {
        val generator = KeyPairGenerator.getInstance("RSA")
        generator.initialize(2048, SecureRandom())
        val keyPair = generator.generateKeyPair()
        val certificate = selfSignedCertificate(commonName, keyPair.public.encoded, keyPair.private)
        store.setKeyEntry(alias, keyPair.private, PASSWORD, arrayOf<Certificate>(certificate))
    }

    /** Keeps the paired TV's certificate next to the identity. */
    fun useServerCertificate(certificate: Certificate?) {
        if (certificate == null) {
            return
        }
        keyStore.setCertificateEntry("libremote-server", certificate)
        save()
    }

    fun save() {
        file.outputStream().use { keyStore.store(it, PASSWORD) }
    }

    companion object {
        val PASSWORD = charArrayOf()

        // sha256WithRSAEncryption, with its NULL parameters
        private val SHA256_WITH_RSA = der(0x30, byteArrayOf(0x06, 0x09, 0x2A, 0x86.toByte(), 0x48, 0x86.toByte(),
            0xF7.toByte(), 0x0D, 0x01, 0x01, 0x0B), byteArrayOf(0x05, 0x00))

        fun selfSignedCertificate(commonName: String, publicKeyInfo: ByteArray, key: PrivateKey): Certificate {
            val name = der(0x30, der(0x31, der(0x30, byteArrayOf(0x06, 0x03, 0x55, 0x04, 0x03),
                der(0x0C, commonName.toByteArray(Charsets.UTF_8)))))
            val now = System.currentTimeMillis()
            val validity = der(0x30, utcTime(Date(now - 86_400_000L)), utcTime(Date(now + 10L * 365 * 86_400_000L)))
            val serial = der(0x02, BigInteger(63, SecureRandom()).add(BigInteger.ONE).toByteArray())
            val version = der(0xA0, der(0x02, byteArrayOf(0x02)))
            val tbs = der(0x30, version, serial, SHA256_WITH_RSA, name, validity, name, publicKeyInfo)
            val signer = Signature.getInstance("SHA256withRSA")
            signer.initSign(key)
            signer.update(tbs)
            val signature = der(0x03, byteArrayOf(0x00) + signer.sign())
            val encoded = der(0x30, tbs, SHA256_WITH_RSA, signature)
            return CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(encoded))
        }

        private fun utcTime(date: Date): ByteArray {
            val format = SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return der(0x17, format.format(date).toByteArray(Charsets.US_ASCII))
        }

        /** One DER element: tag, definite length, then the given contents in order. */
        private fun der(tag: Int, vararg contents: ByteArray): ByteArray {
            val body = ByteArrayOutputStream()
            contents.forEach { body.write(it) }
            val out = ByteArrayOutputStream()
            out.write(tag)
            val length = body.size()
            if (length < 0x80) {
                out.write(length)
            } else {
                val bytes = BigInteger.valueOf(length.toLong()).toByteArray().dropWhile { it == 0.toByte() }
                out.write(0x80 or bytes.size)
                bytes.forEach { out.write(it.toInt()) }
            }
            body.writeTo(out)
            return out.toByteArray()
        }
    }
}
