// Stand-in for the RPC library's protocol (reads and writes a message's parts over its transport),
// as compat.BridgeAdapter's service processors and the other stand-ins here use it. Abstract: each
// wire format supplies the calls. Only the members that the project calls are written.
package protocol

import com.google.android.gms.internal.ads.s31

abstract class WireProtocol(@JvmField var transport: Any?) {
    abstract fun readMessageBegin(): s31

    abstract fun readMessageEnd()

    abstract fun readStruct(): Any?

    abstract fun readString(): String?

    abstract fun readI32(): Int

    abstract fun readI64(): Long

    abstract fun skip(type: Byte)

    abstract fun writeMessageBegin(message: s31)

    abstract fun writeMessageEnd()

    abstract fun writeStructBegin()

    abstract fun writeStructEnd()

    abstract fun writeFieldBegin(field: Any?)

    abstract fun writeFieldEnd()

    abstract fun writeFieldStop()

    abstract fun writeBool(value: Boolean)

    abstract fun writeI32(value: Int)

    abstract fun writeString(value: String?)
}
