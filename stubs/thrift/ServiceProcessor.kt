// Stand-in for the RPC library's processor interface: process reads one call from input and writes
// its reply to output (compat.BridgeAdapter).
package thrift

import protocol.WireProtocol

interface ServiceProcessor {
    fun process(input: WireProtocol, output: WireProtocol): Boolean
}
