package app.util

import android.content.Context
import android.net.wifi.WifiManager
import java.util.Locale

/**
 * The phone's IPv4 address on the Wi-Fi network, where a TV can reach it; the loopback address
 * when the phone has no Wi-Fi address.
 */
@Suppress("DEPRECATION")
fun getIpAddress(context: Context): String {
    val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    val ip = wifi?.connectionInfo?.ipAddress ?: 0
    if (ip == 0) {
        return "127.0.0.1"
    }
    // WifiInfo holds the address little-endian: the lowest byte is the first part.
    return String.format(Locale.US, "%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff)
}
