/*
 * Checked exception that wraps a failed remote service call with a message.
 */
package app.auth;

public class RemoteServiceException extends Exception {
    public RemoteServiceException(String prefix, Exception inner) {
        super(prefix, inner);
    }
}
