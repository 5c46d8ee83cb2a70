// Stand-in for an ASN.1 certificate chain element (one part of an encoded certificate path).
package certificates

interface CertificateChain
