package messages;

/** The server's acknowledgement of a correct secret. */
public final class SecretAckMessage extends PoloMessage {
    public final byte[] secret;

    public SecretAckMessage(byte[] secret) {
        super(41);
        this.secret = secret;
    }
}
