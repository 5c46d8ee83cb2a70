package app.device.rpc

import android.content.Context
import app.mjpeg.NetInterface
import java.net.Inet4Address
import java.net.NetworkInterface

/** The mirror screen's helper for the session's addresses (the state itself comes through ForegroundService.serviceMessageFlow). */
class MjpegServer(private val context: Context) {

    companion object {
        /** The device's up, non-loopback IPv4 addresses, where a TV on the network can reach it. */
        fun netInterfaces(): List<NetInterface> {
            val found = ArrayList<NetInterface>()
            val interfaces = try {
                NetworkInterface.getNetworkInterfaces()?.toList() ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            for (networkInterface in interfaces) {
                val up = try { networkInterface.isUp && !networkInterface.isLoopback } catch (e: Exception) { false }
                if (!up) continue
                for (address in networkInterface.inetAddresses.toList()) {
                    if (address is Inet4Address && !address.isLoopbackAddress) {
                        found.add(NetInterface(networkInterface.name, address))
                    }
                }
            }
            return found
        }
    }
}
