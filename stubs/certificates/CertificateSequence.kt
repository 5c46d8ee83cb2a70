// Stand-in for an ASN.1 certificate sequence: holds its parsed content.
package certificates

class CertificateSequence(@JvmField val content: Any?)
