package messages;

/** The hash that proves the client saw the secret the TV shows. */
public final class SecretMessage extends PoloMessage {
    public final byte[] secret;

    public SecretMessage(byte[] secret) {
        super(40);
        this.secret = secret;
    }
}
