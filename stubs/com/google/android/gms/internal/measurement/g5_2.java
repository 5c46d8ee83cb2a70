// Stand-in for a class that the shrinker named g5_2 inside Firebase measurement. The analytics
// connector takes it as the listener that a registered handler ("fiam", "clx") reports to; the
// stand-in never reports. The certificate generator uses the same name for another merged piece:
// a certificate-extensions generator (c, d), made with g5_2(21, 0).
package com.google.android.gms.internal.measurement;

import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.X509Extension;

public class g5_2 {

    /** In the merged roles: which piece this is, and the number it was made with. */
    public int kind;
    public int arg;

    public g5_2() {
    }

    // As a certificate-extensions generator: extensions by OID (c) in the order added (d).
    public Hashtable c = new Hashtable();
    public Vector d = new Vector();

    /** Adds one extension; an OID already added is refused. */
    public void c(ASN1ObjectIdentifier oid, boolean critical, byte[] value) {
        if (c.containsKey(oid)) {
            throw new IllegalArgumentException("extension " + oid + " already added");
        }
        d.addElement(oid);
        c.put(oid, new X509Extension(critical, new DEROctetString(value)));
    }

    public g5_2(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
