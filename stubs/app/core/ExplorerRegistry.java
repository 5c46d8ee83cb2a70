// Stand-in for the device-link SDK's platform manager implementation (the one instance
// PlatformManager.initialize creates): channel factories by name, network events to the explorers.
package app.core;

import app.device.rpc.ServiceDescription2;
import app.discovery2.DiscoveryStore;
import app.platform.PlatformManager;
import app.task.NetworkFlags;
import app.transport.TransportProvider;

public class ExplorerRegistry extends PlatformManager {
    /** The explorers by id. */
    public final java.util.concurrent.ConcurrentHashMap<String, app.discovery2.DiscoveryListener> explorers = new java.util.concurrent.ConcurrentHashMap<>();
    /** How many services were registered through the server (read by it). */
    public static int instanceCount;
    /** The platform's settings, as read by the server: the configuration App built (d_2.b's InitConfig). */
    public Object settings;

    @Override
    public void configure(app.runtime.PlatformInitializer config) {
        Object built = com.bumptech.glide.d_2.b;
        settings = built instanceof com.google.android.gms.internal.auth.l_2
                ? ((com.google.android.gms.internal.auth.l_2) built).config : null;
        super.configure(config);
    }

    public final app.discovery2.RegistrarService getRegistrarService() {
        return app.runtime.PlatformRuntime.getInstance().getRegistrar();
    }

    public static synchronized ExplorerRegistry getInstance() {
        return platformInstance;
    }

    public final String getAppId() {
        return getPackageName();
    }

    /** The registrar's device and service registry. */
    public final DiscoveryStore getRegistry() {
        return getRegistrarService().deviceRegistry;
    }

    @Override
    public TransportProvider createChannelFactory(ServiceDescription2 description, String channel) {
        return channel == null ? null : (TransportProvider) channelFactories.get(channel);
    }

    @Override
    public void dispatch(NetworkFlags networkFlags) {
        com.facebook.internal.i_2.b("ExplorerRegistry", "Network event: " + networkFlags, null);
    }
}
