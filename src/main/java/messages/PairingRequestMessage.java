package messages;

/** The client's opening request: the service it wants to pair with and its own name. */
public final class PairingRequestMessage extends PoloMessage {
    public final String serviceName;
    public final String clientName;

    public PairingRequestMessage(String serviceName, String clientName) {
        super(10);
        this.serviceName = serviceName;
        this.clientName = clientName;
    }
}
