/*
 * Base checked exception for peer failures, built from a message with a cause or from a cause
 * alone.
 */
package app.error;

public class PeerException extends Exception {

    public PeerException(String message, Exception e) {
        super(message, e);
    }

    public PeerException(Exception e) {
        super(e);
    }
}
