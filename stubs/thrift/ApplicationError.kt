// Stand-in for the RPC library's application exception that a processor writes back as a reply:
// type is the error code (1 unknown method, 7 protocol error); write puts the message and the code
// into a struct as fields 1 and 2.
package thrift

import app.ads.base.AbstractProtocol
import br.c_2

open class ApplicationError(@JvmField val type: Int, message: String?) : ThriftError(message) {
    fun write(output: AbstractProtocol) {
        output.writeStructBegin()
        if (message != null) {
            output.writeFieldBegin(c_2(11, 1))
            output.writeString(message)
            output.writeFieldEnd()
        }
        output.writeFieldBegin(c_2(8, 2))
        output.writeI32(type)
        output.writeFieldEnd()
        output.writeFieldStop()
        output.writeStructEnd()
    }
}
