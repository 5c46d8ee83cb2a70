// Stand-in for the certificate generator's default extended-key-usage purpose; the field holds the
// BouncyCastle KeyPurposeId it is given (none is set in this build).
package x509;

import org.bouncycastle.asn1.x509.KeyPurposeId;

public final class KeyPurpose {
    public static KeyPurposeId DEFAULT_PURPOSE;

    private KeyPurpose() {
    }
}
