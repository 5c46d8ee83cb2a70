/*
 * Mutable holder for a primary and a secondary reference, both null until assigned.
 */
package app.server;

public final class ConnectionPair {
    public com.google.android.gms.internal.auth.l_2 primary;
    public com.google.android.gms.internal.auth.l_2 secondary;

    public ConnectionPair() {
    }
}
