// Stand-in for a shrinker-merged client factory of the recovered device-link SDK: kind 8 makes the
// device-services client (DeviceServiceClient) on the protocol it is given.
package app.callback;

import app.ads.base.AbstractProtocol;
import app.device.rpc.DeviceServiceClient;
import client.ServiceClientFactory;

public class ConnectionCallback implements ServiceClientFactory {
    public final int kind;
    public final Object arg;

    public ConnectionCallback(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object createClient(AbstractProtocol protocol) {
        if (kind == 8) {
            return new DeviceServiceClient(protocol, protocol);
        }
        throw new UnsupportedOperationException("client kind " + kind);
    }
}
