package wire;

import app.error.PeerException;
import java.io.IOException;
import messages.PoloMessage;

/** Reads and writes Polo messages in one wire format. */
public interface WireAdapter {
    void sendMessage(PoloMessage message) throws IOException, PeerException;

    PoloMessage getNextMessage() throws IOException, PeerException;

    void sendErrorMessage(Exception exception) throws IOException;
}
