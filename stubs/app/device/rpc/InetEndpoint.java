// Stand-in for the recovered device-link SDK's network route of a device: host (and an alternate),
// port and secure port; a local route found on a network interface also carries its MAC and IPv4
// addresses, a secondary address and the Wi-Fi SSID, and takes its ports from the channel's settings.
package app.device.rpc;

public class InetEndpoint {
    public String host;
    public String alternateHost;
    public int port;
    public int securePort;
    public String macAddress;
    public String ipAddress;
    public String secondaryAddress;
    public String ssid;

    public InetEndpoint() {
    }

    public InetEndpoint(InetEndpoint other) {
        host = other.host;
        alternateHost = other.alternateHost;
        port = other.port;
        securePort = other.securePort;
        macAddress = other.macAddress;
        ipAddress = other.ipAddress;
        secondaryAddress = other.secondaryAddress;
        ssid = other.ssid;
    }

    /** Takes the ports of the channel's route settings; none set leaves them. */
    public final void applySettings(InetEndpoint settings) {
        if (settings != null) {
            port = settings.port;
            securePort = settings.securePort;
        }
    }

    public final void setPort(int port) {
        this.port = port;
    }

    public final void setSecurePort(int securePort) {
        this.securePort = securePort;
    }
}
