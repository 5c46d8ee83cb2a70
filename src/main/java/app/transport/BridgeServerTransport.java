/*
 * Takes each connection from the wrapped server transport, wraps it as the server side of a
 * TBridgeTransport and opens it, so the peer's Device is read before the connection is returned.
 */
package app.transport;

import java.io.IOException;

import channel.EncodeException;
import channel.Serializer;

public final class BridgeServerTransport extends WrappedServerTransport {
    @Override
    public Serializer acceptImpl() throws EncodeException, IOException {
        final Serializer accept = serverTransport.accept();
        final TBridgeTransport result = new TBridgeTransport(accept, null, true);
        result.open();
        return result;
    }

    protected BridgeServerTransport() {
        super(null);
    }
}
