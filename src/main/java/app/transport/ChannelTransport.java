package app.transport;

import app.device.rpc.InetEndpoint;
import app.task.NetworkFlags;
import channel.EncodeException;
import channel.Serializer;
import server.ServerTransport;

/**
 * A PrioritizedTransport that opens client transports from a TransportConfig, runs a server, and
 * converts endpoints to and from strings; openEndpoint reports bad input as EncodeException.
 */
public interface ChannelTransport extends PrioritizedTransport {
    ServerTransport getSharedServer();

    String readString(Serializer transport) throws EncodeException;

    String describeEndpoint(InetEndpoint target);

    ServerTransport getServer();

    Serializer createTransport(TransportConfig config);

    String describeServer(ServerTransport transport, boolean secure) throws EncodeException;

    InetEndpoint getDefaultEndpoint() throws EncodeException;

    Serializer createServerTransport(TransportConfig config);

    InetEndpoint openEndpoint(String value) throws EncodeException;

    boolean isSecure();

    InetEndpoint openWithTransport(String value, Serializer transport);

    void setListener(NetworkFlags flags);
}
