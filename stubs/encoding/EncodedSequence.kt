// Stand-in for an ASN.1 sequence made over a vector of parts.
package encoding

import cache.CertificateCache

class EncodedSequence(@JvmField val parts: CertificateCache)
