package app.network

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The trust manager of the app's HTTP client (AppModuleProvider): the platform's own, which checks
 * each server chain against the device's trusted authorities. The TVs that this client reaches
 * (SonyClient) are spoken to over plain HTTP.
 */
class PlatformTrustManager : X509TrustManager by platformTrustManager()

private fun platformTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    factory.init(null as KeyStore?)
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}
