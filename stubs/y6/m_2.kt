// Stand-in for a network connection of a library that is not served: p() is its remote address.
package y6

import java.net.SocketAddress

interface m_2 {
    fun p(): SocketAddress?
}
