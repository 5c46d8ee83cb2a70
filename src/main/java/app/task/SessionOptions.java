/*
 * Session settings copied field by field from another instance. The copy rejects an idle timeout
 * below zero unless it is exactly -1, so -1 and 0 pass while -5 throws IllegalArgumentException.
 */
package app.task;

import app.device.rpc.InetEndpoint;

import com.google.android.gms.internal.measurement.f5_2;

public final class SessionOptions {
    public final Boolean ssl;
    public final Boolean tls;
    public final Boolean verbose;
    public InetEndpoint callback;
    public String name;
    public final int maxRetries;
    public final int idleTimeout;
    public final int maxSize;

    public SessionOptions(SessionOptions other) {
        ssl = other.ssl;
        tls = other.tls;
        name = other.name;
        verbose = other.verbose;
        maxRetries = other.maxRetries;
        idleTimeout = other.idleTimeout;
        maxSize = other.maxSize;
        callback = other.callback;
        if (idleTimeout < 0 && idleTimeout != -1) {
            throw new IllegalArgumentException(f5_2.j("Invalid idle timeout value:", idleTimeout));
        }
    }
}
