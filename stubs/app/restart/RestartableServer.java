// Stand-in for the recovered device-link SDK's server that restarts a listener when it exits while
// the server is running (app.server.TransportListener checks for it).
package app.restart;

import app.server.ServerConfig;
import app.server.WpServer;

public class RestartableServer extends WpServer {
    public RestartableServer(ServerConfig serverConfig) {
        super(serverConfig);
    }
}
