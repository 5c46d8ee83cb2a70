/*
 * Immutable pairing of a network interface name with one of its addresses.
 */
package app.mjpeg

import java.net.InetAddress

data class NetInterface(val name: String, val address: InetAddress) {
}
