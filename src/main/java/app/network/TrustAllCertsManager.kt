package app.network

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * The trust manager of the app's HTTP client (AppModuleProvider): it accepts every certificate,
 * as the TVs on the local network serve self-signed ones.
 */
class TrustAllCertsManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
