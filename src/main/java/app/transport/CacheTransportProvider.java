/*
 * Transport provider whose connections carry no data. Both open methods return a StubTransport
 * named by their string argument. Both server getters share one lazily created
 * NoopServerTransport. Its ranking comes from a priority of 1 kept in a lazily built
 * TransportProperties.
 */
package app.transport;

import channel.Serializer;
import server.ServerTransport;

public final class CacheTransportProvider implements TransportProvider {
    /**
     * Static, so every provider instance returns the same server once it exists; the null check is
     * not synchronized.
     */
    public static NoopServerTransport noopServer;

    @Override
    public Serializer openSharedTransport(final int sharePort, final String targetIp) {
        return new StubTransport(targetIp);
    }

    @Override
    public Serializer openTransport(final int port, final String servername) {
        return new StubTransport(servername);
    }

    @Override
    public ServerTransport getSharedServer(final int sharePort, final String identifier) {
        if (noopServer == null) {
            noopServer = new NoopServerTransport();
        }
        return noopServer;
    }

    @Override
    public ServerTransport getServer(final int port, final String bindAddress) {
        if (noopServer == null) {
            noopServer = new NoopServerTransport();
        }
        return noopServer;
    }

    @Override
    public String getName() {
        return "cache";
    }

    @Override
    public void stop() {
    }

    @Override
    public void start() {
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public TransportProperties getProperties() {
        if (properties == null) {
            properties = new TransportProperties();
            // Priority 1 sorts ahead of any transport left at the default of 10 in
            // TransportProperties.getPriority.
            properties.values.put(TransportProperty.PRIORITY, new Integer(1));
        }
        return properties;
    }

    @Override
    public int compareTo(Object another) {
        PrioritizedTransport prioritizedTransport = (PrioritizedTransport) another;
        TransportProperties properties2 = getProperties();
        TransportProperties properties = prioritizedTransport.getProperties();
        int value = properties2.getPriority();
        int another2 = properties.getPriority();

        // Ascending priority order: against a provider at the default 10, this gives 1 - 10 = -9,
        // so this provider comes first. The argument must be a PrioritizedTransport, or the cast
        // throws ClassCastException.
        return value - another2;
    }

    /**
     * Filled on the first getProperties call, which later calls reuse.
     */
    public TransportProperties properties;
}
