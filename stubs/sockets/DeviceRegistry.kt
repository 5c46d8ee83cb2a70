// Stand-in: the recovered name of the interface through which a socket-adapter factory registers
// itself with a HandlerBuilder (net.selladex.adapter.ConscryptSocketAdapter implements it).
package sockets

import handlers.HandlerBuilder

interface DeviceRegistry {
    fun configure(builder: HandlerBuilder)
}
