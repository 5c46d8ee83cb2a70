/*
 * Checked PeerException with no message or cause, constructible only from within app.error.
 */
package app.error;

public final class InternalException extends PeerException {
    protected InternalException() {
        super(null);
    }
}
