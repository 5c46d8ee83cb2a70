// Stand-in for the device-link SDK's platform manager implementation (the one instance
// PlatformManager.initialize creates): channel factories by name (those that are supported), network
// events to the explorers. Configuring it creates the platform's registrar once, a component reached
// in-process through the "cache" channel (StubTransport.cache under "amzn.reg"), and fills the
// explorers from the configuration's service map; the first start starts the registrar's discovery.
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
        app.discovery2.RegistrarService registrar = new app.discovery2.RegistrarService();
        platformState.services.put(app.discovery2.RegistrarService.class, registrar);
        app.transport.StubTransport.cache.put(app.discovery2.RegistrarService.registrarDescription.sid, registrar);
        explorers.putAll(((app.platform.PlatformInitializerBase) config).createServiceMap());
    }

    @Override
    public void start() throws errors.DeviceLookupException {
        super.start();
        app.discovery2.RegistrarService registrar = getRegistrarService();
        synchronized (registrar) {
            if (!registrar.started) {
                registrar.startDiscovery();
            }
        }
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
        TransportProvider provider = channel == null ? null : (TransportProvider) channelFactories.get(channel);
        return provider != null && provider.isSupported() ? provider : null;
    }

    @Override
    public void dispatch(NetworkFlags networkFlags) {
        com.facebook.internal.i_2.b("ExplorerRegistry", "Network event: " + networkFlags, null);
    }
}
