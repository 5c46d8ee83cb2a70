package app.transport;

import app.device.rpc.InetEndpoint;
import app.task.NetworkFlags;
import channel.EncodeException;
import channel.Serializer;
import server.ServerTransport;

/**
 * A PrioritizedTransport that opens client transports from a TransportConfig, runs a server, and
 * converts endpoints to and from strings; parse reports bad input as EncodeException.
 */
public interface ChannelTransport extends PrioritizedTransport {
    ServerTransport createServer();

    String describeTransport(Serializer transport) throws EncodeException;

    String formatEndpoint(InetEndpoint target);

    ServerTransport getServer();

    Serializer createTransport(TransportConfig config);

    String describeServer(ServerTransport transport, boolean secure) throws EncodeException;

    InetEndpoint getEndpoint();

    Serializer openTransport(TransportConfig config);

    InetEndpoint parse(String value) throws EncodeException;

    boolean isSecure();

    InetEndpoint resolveEndpoint(String value, Serializer transport);

    void setListener(NetworkFlags flags);
}
