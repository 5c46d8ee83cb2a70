package messages;

/** The server accepts the configuration; it carries no fields. */
public final class ConfigurationAckMessage extends PoloMessage {
    public ConfigurationAckMessage() {
        super(31);
    }
}
