/*
 * Checked exception that wraps the cause of a failure to get direct connection details.
 */
package app.server;

public final class DirectConnectionException extends Exception {
    public DirectConnectionException(Exception cause) {
        super("Failed to get direct connection information", cause);
    }
}
