// Stand-in for the recovered device-link SDK's TCP ("inet") channel, as the platform sets it up:
// client transports are sockets to a device's inet route, the server transport a server socket on
// this device; endpoints are written "tcp://<device uuid>:<port>". A local route search
// (app.dispatch.BackgroundTask kind 1) reads the route settings under lock, and the network context.
package app.socket;

import android.content.Context;
import android.support.v4.media.e_2;
import app.device.rpc.Device;
import app.device.rpc.InetEndpoint;
import app.io.AbstractSocketTransport;
import app.task.NetworkFlags;
import app.transport.ChannelTransport;
import app.transport.PrioritizedTransport;
import app.transport.TransportConfig;
import app.transport.TransportProperties;
import app.transport.TransportProperty;
import channel.EncodeException;
import channel.Serializer;
import server.ServerTransport;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;

public class SocketFactoryConfig implements ChannelTransport {
    public final Context context;
    public final e_2 owner;
    private TcpServer server;
    public final Object lock = new Object();
    public InetEndpoint routeSettings;

    public SocketFactoryConfig(Context context, e_2 owner) {
        this.context = context;
        this.owner = owner;
    }

    public Context getNetworkContext() {
        return context;
    }

    @Override
    public String getName() {
        return "inet";
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public TransportProperties getProperties() {
        TransportProperties properties = new TransportProperties();
        properties.values.put(TransportProperty.DATA_CHANNEL, Boolean.TRUE);
        properties.values.put(TransportProperty.DATA_CHANNEL_RELIABILITY, Boolean.TRUE);
        return properties;
    }

    @Override
    public int compareTo(Object other) {
        return getProperties().getPriority() - ((PrioritizedTransport) other).getProperties().getPriority();
    }

    @Override
    public void start() {
    }

    @Override
    public synchronized void stop() {
        if (server != null) {
            server.close();
            server = null;
        }
    }

    @Override
    public void setListener(NetworkFlags flags) {
    }

    @Override
    public synchronized ServerTransport getServer() {
        if (server == null) {
            server = new TcpServer();
        }
        return server;
    }

    @Override
    public ServerTransport getSharedServer() {
        return getServer();
    }

    @Override
    public Serializer createTransport(TransportConfig config) {
        return config.target == null ? null : new TcpTransport(config.target.host, config.target.port, config.count);
    }

    @Override
    public Serializer createServerTransport(TransportConfig config) {
        return createTransport(config);
    }

    @Override
    public String readString(Serializer transport) throws EncodeException {
        if (!(transport instanceof TcpTransport) || ((TcpTransport) transport).socket == null) {
            throw new EncodeException("Unsupported class as param");
        }
        return "tcp://" + com.bumptech.glide.d_2.H() + ":" + ((TcpTransport) transport).socket.getLocalPort();
    }

    @Override
    public String describeServer(ServerTransport transport, boolean secure) throws EncodeException {
        try {
            return "tcp://" + com.bumptech.glide.d_2.H() + ":" + ((TcpServer) transport).port();
        } catch (IOException e) {
            throw new EncodeException("No server port", e);
        }
    }

    @Override
    public String describeEndpoint(InetEndpoint target) {
        return target == null ? null : "tcp://" + target.host + ":" + target.port;
    }

    @Override
    public InetEndpoint getDefaultEndpoint() throws EncodeException {
        try {
            InetEndpoint endpoint = new InetEndpoint();
            endpoint.host = InetAddress.getLocalHost().getHostAddress();
            endpoint.port = ((TcpServer) getServer()).port();
            endpoint.securePort = -1;
            return endpoint;
        } catch (IOException e) {
            throw new EncodeException("No local address", e);
        }
    }

    @Override
    public InetEndpoint openEndpoint(String value) throws EncodeException {
        if (value == null || value.isEmpty()) {
            return null;
        }
        URI uri = URI.create(value);
        if (!"tcp".equals(uri.getScheme())) {
            throw new EncodeException("Communication channel id :" + uri.getScheme() + " is not supported by " + this);
        }
        Device device = com.bumptech.glide.d_2.x(uri.getHost());
        InetEndpoint route = device == null || device.routes == null ? null : device.routes.get("inet");
        if (route == null) {
            throw new EncodeException("Device :" + uri.getHost() + " is not reacheable");
        }
        InetEndpoint endpoint = new InetEndpoint(route);
        endpoint.setPort(uri.getPort());
        endpoint.setSecurePort(-1);
        return endpoint;
    }

    @Override
    public InetEndpoint openWithTransport(String value, Serializer transport) {
        if (!(transport instanceof TcpTransport) || ((TcpTransport) transport).socket == null) {
            return null;
        }
        InetEndpoint endpoint = new InetEndpoint();
        endpoint.host = ((TcpTransport) transport).socket.getInetAddress().getHostAddress();
        endpoint.port = ((TcpTransport) transport).socket.getPort();
        return endpoint;
    }

    /** A socket to host:port, opened on open(). */
    static final class TcpTransport extends AbstractSocketTransport {
        private final String host;
        private final int port;

        TcpTransport(String host, int port, int connectTimeout) {
            this.host = host;
            this.port = port;
            this.readTimeout = connectTimeout;
        }

        TcpTransport(Socket socket) {
            this.host = null;
            this.port = 0;
            this.socket = socket;
        }

        @Override
        public boolean isOpen() {
            return socket != null && socket.isConnected() && !socket.isClosed();
        }

        @Override
        public void open() throws EncodeException {
            if (isOpen()) {
                return;
            }
            try {
                socket = new Socket();
                socket.connect(new InetSocketAddress(host, port), readTimeout);
            } catch (IOException e) {
                throw new EncodeException("Could not connect to " + host + ":" + port, e);
            }
        }

        @Override
        public void close() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
            }
        }

        @Override
        public int read(byte[] buf, int off, int len) throws EncodeException {
            try {
                return socket.getInputStream().read(buf, off, len);
            } catch (IOException e) {
                throw new EncodeException(e);
            }
        }

        @Override
        public void write(byte[] buf, int off, int len) throws EncodeException {
            try {
                socket.getOutputStream().write(buf, off, len);
            } catch (IOException e) {
                throw new EncodeException(e);
            }
        }

        @Override
        public void flush() throws EncodeException {
            try {
                socket.getOutputStream().flush();
            } catch (IOException e) {
                throw new EncodeException(e);
            }
        }
    }

    /** A server socket on any free port of this device. */
    static final class TcpServer extends ServerTransport {
        private ServerSocket socket;

        synchronized int port() throws IOException {
            if (socket == null) {
                socket = new ServerSocket(0);
            }
            return socket.getLocalPort();
        }

        @Override
        public void start() {
        }

        @Override
        public void stop() {
            close();
        }

        @Override
        public synchronized void close() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
            }
            socket = null;
        }

        @Override
        protected Serializer acceptImpl() throws EncodeException {
            try {
                port();
                return new TcpTransport(socket.accept());
            } catch (IOException e) {
                throw new EncodeException(e);
            }
        }
    }
}
