// Stand-in for BouncyCastle's package-private signature-algorithm tables (X509Util): name to OID,
// name to parameters, and the OIDs that take no parameters. The tables hold what is put in them.
package x509;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

public final class SignatureAlgorithms {
    public static final Hashtable ALGORITHMS = new Hashtable();
    public static final Hashtable PARAMETERS = new Hashtable();
    public static final Set NO_PARAMETERS = new HashSet();

    private SignatureAlgorithms() {
    }
}
