package app.util

import android.content.Context
import android.net.wifi.WifiManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Locale

/**
 * The phone's IPv4 address on the local network, where a TV can reach it: the Wi-Fi address, else
 * the first non-loopback IPv4 address of an interface that is up, else the loopback address.
 */
@Suppress("DEPRECATION")
fun getIpAddress(context: Context): String {
    val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    val ip = wifi?.connectionInfo?.ipAddress ?: 0
    if (ip != 0) {
        return String.format(Locale.US, "%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff)
    }
    val address = runCatching {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress
    }.getOrNull()
    return address ?: "127.0.0.1"
}
