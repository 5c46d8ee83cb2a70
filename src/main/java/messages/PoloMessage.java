package messages;

/**
 * A message of the Polo pairing protocol, independent of its wire form; type is the outer
 * message's request type (polo.remote.OuterMessageType number).
 */
public abstract class PoloMessage {
    public final int type;

    protected PoloMessage(int type) {
        this.type = type;
    }
}
