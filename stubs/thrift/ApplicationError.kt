// Stand-in for the RPC library's application exception that a processor writes back as a reply:
// type is the error code (1 unknown method, 7 protocol error); write puts the message and the code
// into a struct.
package thrift

import protocol.WireProtocol

open class ApplicationError(@JvmField val type: Int, message: String?) : ThriftError(message) {
    fun write(output: WireProtocol) {
        output.writeStructBegin()
        output.writeString(message)
        output.writeI32(type)
        output.writeFieldStop()
        output.writeStructEnd()
    }
}
