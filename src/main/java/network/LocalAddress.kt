package network

import java.net.InetAddress

/** One address of this device, with the display name of the interface it sits on. */
data class LocalAddress(val interfaceName: String, val address: InetAddress)
