package app.device.rpc

import android.content.Context
import app.mjpeg.MjpegPublicState
import app.mjpeg.NetInterface
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The screen's view of the mirror service: state is the newest MjpegPublicState the service
 * published (both run in the app's process).
 */
class MjpegServer(private val context: Context) {

    val state: StateFlow<MjpegPublicState>
        get() = states.asStateFlow()

    companion object {
        private val states = MutableStateFlow(
            MjpegPublicState(
                isStreaming = false, isBusy = false, waitingForCastPermission = false,
                netInterfaces = emptyList(), appError = null
            )
        )

        val current: MjpegPublicState
            get() = states.value

        fun publish(transform: (MjpegPublicState) -> MjpegPublicState) {
            states.update(transform)
        }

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
