// Stand-in for a certificate path made over an ASN.1 certificate sequence.
package certpath

import certificates.CertificateSequence

class CertificatePath(@JvmField val sequence: CertificateSequence)
