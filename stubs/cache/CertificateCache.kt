// Stand-in for an ASN.1 element vector: a list of parts with an initial capacity.
package cache

class CertificateCache(capacity: Int) {
    @JvmField
    val parts = ArrayList<Any?>(capacity)

    fun add(part: Any?) {
        parts.add(part)
    }
}
