/*
 * Fails each request before it goes out unless the active network reports Wi-Fi, cellular or
 * Ethernet transport. ConnectivityManager is queried afresh on every intercept call, so the check
 * reflects connectivity at request time.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class NetworkChecker(application: Application) : Interceptor {
    val context: Context = application

    override fun intercept(chain: Interceptor.Chain): Response {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val isConnected =
            if (activeNetwork != null) {
                // A null result counts as not connected.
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
            // The IOException carries no message; the request is not passed down the chain.
            throw IOException()
        }

        // Reached only when connected; the result of proceed is returned unchanged.
        return chain.proceed(chain.request())
    }
}
