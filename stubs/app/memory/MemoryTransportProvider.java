// Stand-in for the device-link SDK's in-process ("memory") channel: this build has no in-process
// transport, so the channel says it is not supported and opens nothing (services in this process
// are reached through the "cache" channel).
package app.memory;

import app.transport.PrioritizedTransport;
import app.transport.TransportProperties;
import app.transport.TransportProvider;
import channel.Serializer;
import server.ServerTransport;

public class MemoryTransportProvider implements TransportProvider {
    private final TransportProperties properties = new TransportProperties();

    @Override
    public ServerTransport getServer(int port, String bindAddress) {
        return null;
    }

    @Override
    public Serializer openTransport(int port, String servername) {
        return null;
    }

    @Override
    public ServerTransport getSharedServer(int sharePort, String identifier) {
        return null;
    }

    @Override
    public Serializer openSharedTransport(int sharePort, String assignedId) {
        return null;
    }

    @Override
    public TransportProperties getProperties() {
        return properties;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getName() {
        return "memory";
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(properties.getPriority(), ((PrioritizedTransport) other).getProperties().getPriority());
    }
}
