/*
 * Signals failure to obtain a remote context, either with a fixed message or with a caller message
 * and a reflective cause.
 */
package app.remote;

public final class RemoteContextException
extends Exception {
    public RemoteContextException() {
        super("Could not get remote context.");
    }

    public RemoteContextException(String message, ReflectiveOperationException cause) {
        super(message, cause);
    }
}
