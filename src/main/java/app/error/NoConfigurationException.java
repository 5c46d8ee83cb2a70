/*
 * Checked PeerException with a fixed message that no configuration is possible, and no cause.
 */
package app.error;

public final class NoConfigurationException extends PeerException {
    public NoConfigurationException() {
        super("No configuration is possible.", null);
    }
}
