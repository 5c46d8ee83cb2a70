/*
 * Exposes UDP as a channel transport whose data channel is marked unreliable. The two create
 * methods return a receiving UdpServerTransport when no target is given and a sending
 * UdpClientTransport otherwise. readString turns a server transport's bound port into a udp URI,
 * and openEndpoint maps such a URI back to a device's inet endpoint with the URI's port. Server
 * hooks return null, and isSupported reports false.
 */
package app.transport2;

import app.transport.ChannelTransport;
import app.transport.PrioritizedTransport;
import app.transport.TransportConfig;
import app.transport.TransportProperties;
import app.transport.TransportProperty;

import strings.StringUtils;

import com.facebook.internal.i_2;

import app.task.NetworkFlags;

import channel.EncodeException;
import channel.Serializer;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import server.ServerTransport;

import app.device.rpc.Device;
import app.device.rpc.InetEndpoint;

public final class UdpTransportFactory implements ChannelTransport {

    @Override
    public ServerTransport getServer() {
        return null;
    }

    @Override
    public String readString(Serializer transport) throws EncodeException {
        if (transport instanceof UdpServerTransport) {
            UdpServerTransport serverTransport = (UdpServerTransport)transport;
            // getLocalPort gives -1 for a closed socket, and a null socket is also mapped to -1,
            // so both cases raise the same exception.
            int port = serverTransport.socket == null ? -1 : serverTransport.socket.getLocalPort();
            if (port == -1) {
                throw new EncodeException("Transport doesn't contain a valid port");
            } else {
                try {
                    URI connection = new URI("udp", null, com.bumptech.glide.d_2.H(), port, (String)null, (String)null, (String)null);
                    return connection.toString();
                } catch (URISyntaxException e) {
                    throw new EncodeException("Could not create a String connection info", e);
                }
            }
        } else {
            throw new EncodeException("Unsupported class as param");
        }
    }

    @Override
    public void start() {
        i_2.b("TUDPTransportFactory", "UDP Transport factory started", null);
    }

    @Override
    public void stop() {
        i_2.b("TUDPTransportFactory", "UDP Transport factory stopped", null);
    }

    @Override
    public TransportProperties getProperties() {
        TransportProperties properties = new TransportProperties();
        HashMap values = properties.values;
        values.put(TransportProperty.DATA_CHANNEL, Boolean.TRUE);
        values.put(TransportProperty.DATA_CHANNEL_RELIABILITY, Boolean.FALSE);
        return properties;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void setListener(NetworkFlags listener) {
    }

    @Override
    public String getName() {
        return "udp";
    }

    @Override
    public ServerTransport getSharedServer() {
        return null;
    }

    @Override
    public String describeServer(ServerTransport serverTransport, boolean advertise) {
        throw new UnsupportedOperationException("Operation not yet implemented");
    }

    @Override
    public InetEndpoint getDefaultEndpoint() {
        return null;
    }

    @Override
    public String describeEndpoint(InetEndpoint endpoint) {
        return null;
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public Serializer createServerTransport(TransportConfig params) {
        String remoteHost = null;
        String remoteHostSecondary = null;
        // A null target means listening. Otherwise host is preferred over alternateHost, and a
        // target with neither yields null.
        InetEndpoint addressInfo = params.target;
        if (addressInfo == null) {
            return new UdpServerTransport();
        } else {
            remoteHost = addressInfo.host;
            remoteHostSecondary = addressInfo.alternateHost;
            if (!StringUtils.isEmpty(remoteHost) || !StringUtils.isEmpty(remoteHostSecondary)) {
                if (!StringUtils.isEmpty(remoteHost)) {
                    return new UdpClientTransport(remoteHost, addressInfo.port);
                }

                if (!StringUtils.isEmpty(remoteHostSecondary)) {
                    return new UdpClientTransport(remoteHostSecondary, addressInfo.port);
                }
            }

            return null;
        }
    }

    @Override
    public Serializer createTransport(TransportConfig params) {
        // Both kinds come from the same method, so createTransport without a target also returns a
        // server transport.
        return this.createServerTransport(params);
    }

    @Override
    public InetEndpoint openWithTransport(String peer, Serializer connection) {
        return null;
    }

    @Override
    public InetEndpoint openEndpoint(String peer) throws EncodeException {
        if (StringUtils.isEmpty(peer)) {
            return null;
        } else {
            // URI.create throws IllegalArgumentException on malformed input, not EncodeException.
            URI connection = URI.create(peer);
            String receivedScheme = connection.getScheme();
            if (!"udp".equals(receivedScheme)) {
                throw new EncodeException("Communication channel id :" + receivedScheme + " is not supported by " + this);
            } else {
                String peerId = connection.getHost();
                Device deviceInfo = com.bumptech.glide.d_2.x(peerId);
                // The URI host is passed on as peerId; only a device found for it with an inet
                // route counts as reachable.
                if (deviceInfo != null && deviceInfo.routes != null && deviceInfo.routes.containsKey("inet")) {
                    InetEndpoint connectionAddress = (InetEndpoint)deviceInfo.routes.get("inet");
                    // Ports are set on a new InetEndpoint built from the stored one. The port
                    // comes from the URI and the secure port is set to -1.
                    InetEndpoint deviceConnectionAddress = new InetEndpoint(connectionAddress);
                    deviceConnectionAddress.setPort(connection.getPort());
                    deviceConnectionAddress.setSecurePort(-1);
                    return deviceConnectionAddress;
                } else {
                    throw new EncodeException("Device :" + peerId + " is not reacheable");
                }
            }
        }
    }

    @Override
    public int compareTo(Object obj) {
        // A non-PrioritizedTransport argument fails with ClassCastException. Example: priorities 3
        // and 5 give -2, which orders this transport first.
        PrioritizedTransport another = (PrioritizedTransport) obj;
        return this.getProperties().getPriority() - another.getProperties().getPriority();
    }
}
