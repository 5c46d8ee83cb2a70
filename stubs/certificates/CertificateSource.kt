// Stand-in for an ASN.1 certificate source element (one part of an encoded certificate path).
package certificates

interface CertificateSource
