package messages;

/** The server's answer to a pairing request, with its name when it gives one. */
public final class PairingRequestAckMessage extends PoloMessage {
    public final String serverName;

    public PairingRequestAckMessage(String serverName) {
        super(11);
        this.serverName = serverName;
    }
}
