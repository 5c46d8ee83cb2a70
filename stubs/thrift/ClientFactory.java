// Stand-in for the recovered device-link SDK's client factory: makes the RPC client that talks
// over a protocol.
package thrift;

import app.ads.base.AbstractProtocol;

public interface ClientFactory {
    Object createClient(AbstractProtocol protocol);
}
