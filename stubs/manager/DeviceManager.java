// Stand-in for a shrinker-merged class of the recovered device-link SDK: as an object it is a
// client factory of a given kind; its statics open a transport to a service on this device over a
// channel, open a service's server transport, and copy a collection into a list.
package manager;

import androidx.core.util.Pair;
import app.ads.base.AbstractProtocol;
import app.device.rpc.ServiceDescription2;
import app.platform.PlatformManager;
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
     * A service on this device is reached through the platform's internal channels, in their
     * priority order: the first supported one that is named (or any, for a null name) and not
     * excluded opens a transport to the service; null when none does.
     */
    public static Pair<String, Serializer> resolveTransport(ServiceDescription2 description, String channel, int retries, Set<String> excluded) {
        java.util.TreeSet<TransportProvider> providers = new java.util.TreeSet<>(PlatformManager.getInstance().channelFactories.values());
        for (TransportProvider candidate : providers) {
            String name = candidate.getName();
            if (candidate.isSupported() && (channel == null || channel.equals(name)) && (excluded == null || !excluded.contains(name))) {
                return new Pair<>(name, candidate.openTransport(0, description.sid));
            }
        }
        return null;
    }

    /** The provider's server for the service, on any port. */
    public static ServerTransport createServerTransport(ServiceDescription2 description, TransportProvider provider, int status) throws channel.EncodeException {
        if (provider == null) {
            throw new channel.EncodeException("No channel factory for " + description.sid);
        }
        return provider.getServer(0, description.sid);
    }
}
