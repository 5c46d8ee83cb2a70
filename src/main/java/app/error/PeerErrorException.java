/*
 * Checked PeerException with a fixed message that the peer reported an error, and no cause.
 */
package app.error;

public final class PeerErrorException extends PeerException {
    public PeerErrorException() {
        super("Peer reported an error.", null);
    }
}
