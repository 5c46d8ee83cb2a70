// Stand-in for the device-link SDK's network helper: the address the platform's mDNS binds to, which
// is the setting devicelink.mdns.address (or the field mdnsAddress) when given, else the first
// site-local IPv4 address of an up, non-loopback interface, or null when there is none (and under
// Robolectric, so that tests stay on loopback: the engine then binds to it).
package app.net

import java.net.Inet4Address
import java.net.NetworkInterface

object NetworkUtils {
    @JvmField @Volatile
    var mdnsAddress: String? = System.getProperty("devicelink.mdns.address")

    @JvmStatic
    fun getLocalIpAddress(): String? {
        mdnsAddress?.let { return it }
        if (android.os.Build.FINGERPRINT == "robolectric") return null
        for (networkInterface in NetworkInterface.getNetworkInterfaces() ?: return null) {
            if (!networkInterface.isUp || networkInterface.isLoopback) continue
            for (address in networkInterface.inetAddresses) {
                if (address is Inet4Address && address.isSiteLocalAddress) return address.hostAddress
            }
        }
        return null
    }
}
