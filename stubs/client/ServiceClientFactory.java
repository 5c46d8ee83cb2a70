// Stand-in for the recovered device-link SDK's factory of service clients (a ClientFactory that a
// connection is opened with).
package client;

import thrift.ClientFactory;

public interface ServiceClientFactory extends ClientFactory {
}
