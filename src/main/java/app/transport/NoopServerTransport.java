/*
 * Server transport that never yields a connection: accept fails with EncodeException, and stop and
 * close do nothing.
 */
package app.transport;

import channel.EncodeException;
import channel.Serializer;
import server.ServerTransport;

public final class NoopServerTransport extends ServerTransport {
    @Override
    public Serializer acceptImpl() throws EncodeException {
        throw new EncodeException("Can't accept connections with this transport.");
    }

    @Override
    public void stop() {
    }

    @Override
    public void close() {
    }
}
