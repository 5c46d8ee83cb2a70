// Stand-in for the device-link SDK's network helper: the first site-local IPv4 address of an up,
// non-loopback interface, or null when there is none.
package app.net

import java.net.Inet4Address
import java.net.NetworkInterface

object NetworkUtils {
    @JvmStatic
    fun getLocalIpAddress(): String? {
        for (networkInterface in NetworkInterface.getNetworkInterfaces() ?: return null) {
            if (!networkInterface.isUp || networkInterface.isLoopback) continue
            for (address in networkInterface.inetAddresses) {
                if (address is Inet4Address && address.isSiteLocalAddress) return address.hostAddress
            }
        }
        return null
    }
}
