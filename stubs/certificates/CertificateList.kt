// Stand-in for an ASN.1 certificate list builder (the first part of the mode-13 encoder): it
// collects the parts added to it.
package certificates

class CertificateList {
    @JvmField
    val parts = ArrayList<Any?>()
}
