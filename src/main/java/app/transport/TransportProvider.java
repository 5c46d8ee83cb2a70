/*
 * Provider-level contract for opening client transports and getting server transports, both
 * regular and shared, with priority ranking inherited.
 */
package app.transport;

import channel.Serializer;
import server.ServerTransport;

public interface TransportProvider extends PrioritizedTransport {
    ServerTransport getServer(int port, String bindAddress);

    Serializer openTransport(int port, String servername);

    ServerTransport getSharedServer(int sharePort, String identifier);

    Serializer openSharedTransport(int sharePort, String assignedId);
}
