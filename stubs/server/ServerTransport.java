// Stand-in for the recovered device-link SDK's server transport: it listens, hands out one
// transport per accepted connection, and can be interrupted, stopped and closed. An accept that
// fails on its stream (IOException, e.g. a bridge's handshake) fails as the transport's own error.
package server;

import channel.EncodeException;
import channel.Serializer;

public abstract class ServerTransport {
    public void start() {
    }

    public abstract void stop();

    public abstract void close();

    protected abstract Serializer acceptImpl() throws EncodeException, java.io.IOException;

    public final Serializer accept() throws EncodeException {
        Serializer transport;
        try {
            transport = acceptImpl();
        } catch (java.io.IOException e) {
            throw new EncodeException(e);
        }
        if (transport == null) {
            throw new EncodeException("accept() returned no transport");
        }
        return transport;
    }

    public void listen() throws EncodeException {
        start();
    }

    public void interrupt() {
        close();
    }
}
