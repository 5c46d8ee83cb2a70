// Stand-in for the recovered device-link SDK's base of a service server: the protocol factory its
// configuration names and whether it is running.
package app.lifecycle;

import app.config.BaseServerConfig;
import protocol.ProtocolProvider;

public class ServerBase {
    public final ProtocolProvider protocolFactory;
    public boolean running;

    public ServerBase(BaseServerConfig config) {
        this.protocolFactory = config.protocolFactory;
    }
}
