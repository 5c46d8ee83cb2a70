// Stand-in for BouncyCastle's package-private certificate-encoding exception with a cause.
package signing;

import java.security.cert.CertificateEncodingException;

public class CertificateGenerationException extends CertificateEncodingException {
    public CertificateGenerationException(String message, Throwable cause) {
        super(message, cause);
    }
}
