// Stand-in for a class that the shrinker named g5_2 inside Firebase measurement. The analytics
// connector takes it as the listener that a registered handler ("fiam", "clx") reports to; the
// stand-in never reports. The certificate generator uses the same name for another merged piece:
// a certificate-extensions generator (c, d), made with g5_2(21, 0). Firebase Installations uses it
// as its cross-process lock: a(context) takes a file lock in the app's files, l() releases it.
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

    // As the cross-process lock: the file's channel and the lock held on it.
    private java.nio.channels.FileChannel channel;
    private java.nio.channels.FileLock fileLock;

    /** The lock taken, or null when the file cannot be locked. */
    public static g5_2 a(android.content.Context context) {
        java.nio.channels.FileChannel channel = null;
        try {
            channel = new java.io.RandomAccessFile(new java.io.File(context.getFilesDir(), "installations.lock"), "rw").getChannel();
            g5_2 held = new g5_2();
            held.channel = channel;
            held.fileLock = channel.lock();
            return held;
        } catch (java.io.IOException | Error e) {
            if (channel != null) {
                try {
                    channel.close();
                } catch (java.io.IOException ignored) {
                }
            }
            return null;
        }
    }

    public void l() {
        try {
            fileLock.release();
            channel.close();
        } catch (java.io.IOException ignored) {
        }
    }

    public g5_2(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
