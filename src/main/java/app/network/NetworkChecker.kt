package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import eq.a0_2
import eq.p0_2
import jq.f_2

/**
 * Fails the request before it proceeds unless the active network has Wi-Fi, cellular or Ethernet
 * transport.
 */
class NetworkChecker(application: Application) : a0_2 {
    val context: Context = application

    override fun a(chain: f_2): p0_2 {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no default network, which counts as offline.
        val activeNetwork = cm.activeNetwork
        val isConnected =
            if (activeNetwork != null) {
                val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)

                networkCapabilities != null &&
                    (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR,
                            ) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        )
            } else {
                false
            }

        if (!isConnected) {
            throw x3.a_2(6)
        }

        // Reached only when connected; the result of chain.b is returned unchanged.
        return chain.b(chain.f)
    }
}
