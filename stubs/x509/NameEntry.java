// Stand-in for the certificate generator's general-name entry: BouncyCastle's GeneralName for a
// directory name; the no-argument form is an empty directory name.
package x509;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.GeneralName;

public class NameEntry extends GeneralName {
    public NameEntry(X500Name name) {
        super(name);
    }

    public NameEntry() {
        super(new X500Name(new RDN[0]));
    }
}
