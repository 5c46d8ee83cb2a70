// Stand-in for the RPC library's protocol exception (a malformed call), which compat.BridgeAdapter's
// processors answer with an application error.
package protocolerror

open class ProtocolError(message: String?) : Exception(message)
