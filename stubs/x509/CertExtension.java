// Stand-in for the certificate generator's extension OID that has no public BouncyCastle name here;
// the field holds the OID it is given (none is set in this build).
package x509;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class CertExtension {
    public static ASN1ObjectIdentifier EMPTY_VALUE;

    private CertExtension() {
    }
}
