// Stand-in for the protobuf runtime's coded output stream, whose writer link c and schema-taking
// message write are package-private. The writes compat.BridgeAdapter calls, by field number: K a
// fixed 32-bit value, M a fixed 64-bit value, O an int32, V a uint32, X a 64-bit varint, G a bool,
// I bytes, U a tag (wire type), Q a message with its schema. Only these members are written.
package androidx.datastore.preferences.protobuf

abstract class r_2 {
    @JvmField
    var c: kotlin.Any? = null

    abstract fun K(fieldNumber: Int, value: Int)

    abstract fun M(fieldNumber: Int, value: Long)

    abstract fun O(fieldNumber: Int, value: Int)

    abstract fun V(fieldNumber: Int, value: Int)

    abstract fun X(fieldNumber: Int, value: Long)

    abstract fun G(fieldNumber: Int, value: Boolean)

    abstract fun I(fieldNumber: Int, value: ByteString?)

    abstract fun U(fieldNumber: Int, wireType: Int)

    abstract fun Q(fieldNumber: Int, value: MessageLite?, schema: m1_2?)
}
