package messages;

/** The encoding chosen for the secret and the client's role. */
public final class ConfigurationMessage extends PoloMessage {
    public final EncodingOption encoding;
    public final int clientRole;

    public ConfigurationMessage(EncodingOption encoding, int clientRole) {
        super(30);
        this.encoding = encoding;
        this.clientRole = clientRole;
    }
}
