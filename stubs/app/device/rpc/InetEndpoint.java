// Stand-in for the recovered device-link SDK's network route of a device: host (and an alternate),
// port and secure port.
package app.device.rpc;

public class InetEndpoint {
    public String host;
    public String alternateHost;
    public int port;
    public int securePort;

    public InetEndpoint() {
    }

    public InetEndpoint(InetEndpoint other) {
        host = other.host;
        alternateHost = other.alternateHost;
        port = other.port;
        securePort = other.securePort;
    }

    public final void setPort(int port) {
        this.port = port;
    }

    public final void setSecurePort(int securePort) {
        this.securePort = securePort;
    }
}
