// Stand-in for the RPC library's application exception that a processor writes back as a reply:
// type is the error code (1 unknown method, 7 protocol error); write puts the message and the code
// into a struct as fields 1 and 2; read takes such a reply back as the error.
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

    companion object {
        @JvmStatic
        fun read(input: AbstractProtocol): ApplicationError {
            var message: String? = null
            var type = 0
            input.readStructBegin()
            while (true) {
                val field = input.readFieldBegin()!!
                if (field.type == 0.toByte()) break
                when {
                    field.id == 1.toShort() && field.type == 11.toByte() -> message = input.readString()
                    field.id == 2.toShort() && field.type == 8.toByte() -> type = input.readI32()
                    else -> util.ProtocolUtil.skip(input, field.type)
                }
                input.readFieldEnd()
            }
            input.readStructEnd()
            return ApplicationError(type, message)
        }
    }
}
