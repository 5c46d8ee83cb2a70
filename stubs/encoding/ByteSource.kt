// Stand-in for an ASN.1 element over raw bytes: the bytes and the offset they start at.
package encoding

class ByteSource(@JvmField val bytes: ByteArray, @JvmField val offset: Int)
