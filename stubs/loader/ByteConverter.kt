// Stand-in for a loader library's converter of loaded bytes into its payload class, as
// compat.BridgeAdapter implements it.
package loader

interface ByteConverter {
    fun getPayloadClass(): Class<*>

    fun convert(bytes: ByteArray): Any
}
