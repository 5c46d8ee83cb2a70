// Stand-in for the recovered device-link SDK's server configuration base: the protocol factory the
// server reads and writes its connections with.
package app.config;

import protocol.ProtocolProvider;

public class BaseServerConfig {
    public ProtocolProvider protocolFactory;
}
