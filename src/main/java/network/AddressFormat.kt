package network

import java.net.Inet6Address
import java.net.InetAddress

/**
 * The address as it stands in a URL's host part: IPv4 dotted, IPv6 in brackets without its scope
 * suffix (e.g. "[fe80::1]").
 */
fun formatAddress(address: InetAddress): String {
    val host = address.hostAddress ?: return ""
    return if (address is Inet6Address) "[" + host.substringBefore('%') + "]" else host
}
