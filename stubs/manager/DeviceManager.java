// Stand-in for a shrinker-merged class of the recovered device-link SDK: as an object it is a
// client factory of a given kind; its statics open a transport to a service on this device over a
// channel, open a service's server transport, and copy a collection into a list.
package manager;

import androidx.core.util.Pair;
import app.ads.base.AbstractProtocol;
import app.device.rpc.ServiceDescription2;
import app.platform.PlatformManager;
import app.transport.ChannelTransport;
import app.transport.TransportConfig;
import app.transport.TransportProvider;
import channel.Serializer;
import server.ServerTransport;
import thrift.ClientFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public class DeviceManager implements ClientFactory {
    public final int kind;

    public DeviceManager(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createClient(AbstractProtocol protocol) {
        throw new UnsupportedOperationException("client kind " + kind);
    }

    public static ArrayList toList(Collection items) {
        return new ArrayList(items);
    }

    /**
     * The first channel that is named (or any, for a null name), not excluded and with an endpoint
     * on this device gives a transport to it; null when none does.
     */
    public static Pair<String, Serializer> resolveTransport(ServiceDescription2 description, String channel, int retries, Set<String> excluded) {
        for (ChannelTransport candidate : PlatformManager.getInstance().consumers.values()) {
            String name = candidate.getName();
            if ((channel == null || channel.equals(name)) && (excluded == null || !excluded.contains(name))) {
                TransportConfig config = new TransportConfig();
                try {
                    config.target = candidate.getDefaultEndpoint();
                } catch (channel.EncodeException e) {
                    continue;
                }
                config.limit = Math.max(retries, 0);
                return new Pair<>(name, candidate.createTransport(config));
            }
        }
        return null;
    }

    /** The provider's server for the service, on any port. */
    public static ServerTransport createServerTransport(ServiceDescription2 description, TransportProvider provider, int status) {
        return provider.getServer(0, description.sid);
    }
}
