/*
 * Base for server transports that decorate another one. close, start and stop forward to the
 * wrapped transport and are final, so subclasses, as the ones shown do, add behaviour only through
 * acceptImpl.
 */
package app.transport;

import server.ServerTransport;

public abstract class WrappedServerTransport extends ServerTransport {
    public final ServerTransport serverTransport;

    @Override
    public final void close() {
        serverTransport.close();
    }

    @Override
    public final void start() {
        serverTransport.start();
    }

    @Override
    public final void stop() {
        serverTransport.stop();
    }

    public WrappedServerTransport(final ServerTransport serverTransport) {
        this.serverTransport = serverTransport;
    }
}
