package app.ssl

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trusts every certificate: TVs present self-signed ones, and pairing checks the TV's key through
 * the secret instead.
 */
class TrustAllManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
