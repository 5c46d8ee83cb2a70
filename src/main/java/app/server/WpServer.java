/*
 * Hosts a list of services on transport channels and runs their listeners on a thread pool. The
 * constructor asks each service which channel providers it accepts and sizes the pool to at least
 * one thread per channel plus one. startServer initializes the services and registers them under
 * the registration lock, which creates one TransportListener per service and channel. It then
 * queues each listener on the pool. stopServer deregisters everything, cancels the listeners and
 * hands the pool shutdown to a background task, and finishStop then stops the services. Direct app
 * connections get extra external transports, created when first needed and kept in
 * directConnections by service id and channel.
 */
package app.server;

import app.transport.WhisperLinkTransport;
import app.transport.WhisperLinkServerTransport;
import app.transport.ExternalTransportExtension;
import app.transport.NoopServerTransport;
import app.transport.StubTransport;
import app.transport.ChannelTransport;
import app.transport.TransportProvider;

import strings.StringUtils;

import android.util.JsonReader;

import androidx.appcompat.widget.y3_2;
import androidx.recyclerview.widget.u_2;

import app.task.ConnectionManager;
import app.task.ExecutorTask;
import app.task.TaskExecutor;
import app.task.ThreadUtils;
import app.task.TimerEvent;

import announcement.AnnouncementState;

import app.core.BaseService;
import app.core.ExplorerRegistry;

import app.discovery2.DispatchRunnable;
import app.discovery2.RegistrarService;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import server.ServerTransport;

import strings.MessageUtils;

import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceQuery;
import app.device.rpc.DeviceRegistry;
import app.device.rpc.Flags;
import app.device.rpc.SecurityFlag;
import app.device.rpc.ServiceDescription2;

import compat.BridgeAdapter;

import channel.EncodeException;
import channel.Serializer;

import errors.DeviceLookupException;

import manager.DeviceManager;

import app.lifecycle.ServerBase;

import app.platform.PlatformInitializerBase;
import app.platform.PlatformManager;

import app.core2.TaggedHolder;

import listeners.ListenerWrapper;

public class WpServer extends ServerBase implements Executor {
    public static final HashMap pendingInstances = new HashMap<>();
    public static final ThreadLocal threadContext = new ThreadLocal<>();
    /**
     * Service ids whose payloads createTransport put into StubTransport.cache instead of starting
     * a listener; the list is created lazily, and stopServer removes each id from the cache and
     * then empties it.
     */
    public ArrayList cacheSessionIds;
    /**
     * Listeners to run on the pool. startServer creates a new list, registerAll and
     * getExternalTransport append to it, and stopServer cancels every entry and sets the field to
     * null.
     */
    public ArrayList listeners;
    /**
     * Set once stopServer has begun teardown, so a repeated stop returns early while running stays
     * true until finishStop clears it.
     */
    public volatile boolean stopped;
    /**
     * Only read here, by logConnectionInfos, which locks the list while iterating because a
     * synchronized list does not guard traversal by itself.
     */
    public final List connectionInfos = Collections.synchronizedList(new ArrayList<>());
    /**
     * Last service id set applied by refreshRemoteServices; a new set replaces it only when the
     * two differ, and each replacement makes every listener update its one-per-device policy.
     */
    public HashSet remoteServiceIds = new HashSet<>();
    /**
     * Observer that startServer registers with the platform cache and stopServer removes again,
     * matching it by equality.
     */
    public final BridgeAdapter stateListener = new BridgeAdapter(this, 21);
    /**
     * Services and callbacks from the config, in config order; null entries are logged and skipped
     * in the constructor and in registerAll.
     */
    public final List services;
    /**
     * Maps each non-null service to the channel names it accepts, in provider order. It is filled
     * once in the constructor, and a service whose lookup threw gets no entry.
     */
    public final HashMap supportedChannels;
    /**
     * Pool size passed to threadPool.init by startServer; it is the larger of the configured limit
     * and channel count plus one.
     */
    public final int threadCount;
    public final TaskExecutor threadPool;
    /**
     * Maps service id to channel name to a ConnectionPair, whose primary slot holds the plain
     * external transport and whose secondary slot holds the secure one; stopServer clears it.
     */
    public final HashMap directConnections;

    public WpServer(ServerConfig serverConfig) {
        super(serverConfig);
        this.services = serverConfig.items;
        this.supportedChannels = new HashMap<>();
        this.threadPool = new TaskExecutor("WPServer_" + serverConfig.label);
        int maxThreads = serverConfig.limit;
        // The array keeps the iteration order of the factory map's values, and that order becomes
        // the order of each service's channel names.
        ArrayList providerList = DeviceManager.toList(PlatformManager.getInstance().channelFactories.values());
        TransportProvider[] providers;
        if (providerList == null) {
            providers = null;
        } else {
            providers = new TransportProvider[providerList.size()];
            providerList.toArray(providers);
        }
        int channelCount = 0;
        for (Service2 service : (List<Service2>) services) {
            if (service == null) {
                com.facebook.internal.i_2.k("WPServer", "service/callback is null", null);
                continue;
            }
            try {
                ArrayList channels = getSupportedChannels(service, providers);
                com.facebook.internal.i_2.b("WPServer",
                        "Looking at processor :" + service + ": supported channels :" + channels, null);
                // channelCount sums the channels of all services; for example, two services
                // accepting 2 and 1 channels give 3.
                channelCount += channels.size();
                supportedChannels.put(service, channels);
            } catch (Exception exception) {
                com.facebook.internal.i_2.c("WPServer", "Failed to Register Processor", exception);
            }
        }
        com.facebook.internal.i_2.b("WPServer", "Total supported channels :" + channelCount, null);
        // One thread per listener plus one spare. With 3 channels and a limit of 2, minThreads is
        // 4 and threadCount becomes 4; with a limit of 8 it becomes 8.
        int minThreads = channelCount + 1;
        threadCount = maxThreads > minThreads ? maxThreads : minThreads;
        if (threadCount <= 0) {
            StringBuilder stringbuilder = new StringBuilder("Cannot initialize thread pool. Threads calculated :");
            stringbuilder.append(threadCount);
            stringbuilder.append(". Min threads required :");
            stringbuilder.append(minThreads);
            stringbuilder.append(". Max threads required :");
            stringbuilder.append(maxThreads);
            throw new IllegalArgumentException(stringbuilder.toString());
        }
        directConnections = new HashMap<>();
        y3_2 lifecycle = PlatformManager.getInstance().lifecycle;
        ((Set) lifecycle.f).add(this);
    }

    /**
     * Handles only WhisperLinkTransports flagged as direct app connections and leaves any other
     * transport untouched. It decides security from the service description on the local device
     * and gets or creates the external server transport for the service and channel. It then asks
     * the channel to describe that transport and stores the description in the connection's
     * headers under a fixed key.
     */
    public static void addDirectConnectionInfo(WpServer server, Serializer transport, String serviceId)
            throws DirectConnectionException {
        if (transport instanceof WhisperLinkTransport) {
            WhisperLinkTransport connection = (WhisperLinkTransport) transport;
            if (connection.directAppConnection) {
                String channel = connection.channel;
                ServiceDescription2 description = com.bumptech.glide.d_2.b0(
                        new DeviceQuery(com.bumptech.glide.d_2.G(), serviceId));
                // Without a description the connection is treated as not secure. Any failure to
                // build the connection info is wrapped in DirectConnectionException, and no header
                // is set.
                boolean secure;
                if (description != null) {
                    secure = Flags.isSet(description.security, SecurityFlag.SECURE);
                } else {
                    secure = false;
                }
                String connectionInfo;
                try {
                    // Reuses the transport cached in directConnections when there is one.
                    // Otherwise getExternalTransport builds and starts a new one, which on the
                    // plain path is a WhisperLinkServerTransport, matching the cast below.
                    ServerTransport external = server.getExternalTransport(serviceId, channel, secure);
                    connectionInfo = PlatformManager.getInstance().getChannel(channel)
                            .describeServer(((WhisperLinkServerTransport) external).serverTransport, secure);
                } catch (Exception exception) {
                    throw new DirectConnectionException(exception);
                }
                com.facebook.internal.i_2.g("WPServer", "Direct connection info: " + connectionInfo, null);
                // The headers map is created lazily, with room for the single entry added here.
                if (connection.headers == null) {
                    connection.headers = new HashMap<>(1);
                }
                connection.headers.put("x-amzn-app-conn-info", connectionInfo);
            }
        }
    }

    /**
     * For each provider the service returns a support code from getRetryCount. Code 2 excludes the
     * provider and code 1 includes it unconditionally. Any other code includes it unless a
     * "memory" channel factory exists, in which case only the provider named "memory" passes. For
     * example, with providers memory and another, code 0 gives ["memory"] and code 1 gives both.
     * The result keeps provider order.
     */
    public static ArrayList getSupportedChannels(Service2 service, TransportProvider[] providers) {
        ArrayList channels = new ArrayList<>();
        for (TransportProvider provider : providers) {
            int support = service.getRetryCount(provider);
            boolean supported;
            if (support == 2) {
                supported = false;
            } else {
                supported = true;
                if (support != 1) {
                    ((ExplorerRegistry) PlatformManager.getInstance()).settings.getClass();
                    // when the memory channel is available, only it is used by default
                    if (PlatformManager.getInstance().createChannelFactory(null, "memory") != null) {
                        supported = provider.getName().equals("memory");
                    }
                }
            }
            if (supported) {
                com.facebook.internal.i_2.b("WPServer",
                        "Adding " + provider.getName() + " for " + service.toString(), null);
                channels.add(provider.getName());
            }
        }
        return channels;
    }

    /**
     * Creates the callback's registry entry, named from the app package name, on the given channel
     * with the description's access level, version and security. It stores the entry in info,
     * which is where findServiceById and deregisterCallback later read the callback's sid.
     */
    public static void registerCallback(EmptyDescriptionService callbackService, DeviceRegistry registry, String channel) {
        ServiceDescription2 description = callbackService.getDescription();
        callbackService.info = registry.createEntry(
                new StringBuilder().append(PlatformManager.getInstance().getPackageName())
                        .append(StringUtils.isEmpty(null) ? "" : "_null").toString(),
                channel, description.accessLevel, description.version, description.security);
    }

    /**
     * Announces the description through the registrar's task queue. It then records the service on
     * the local device, in the system services map keyed by sid, and as a service record for the
     * given channels under the package name.
     */
    public static void registerService(ConfiguredService service, List channels) {
        ConfiguredService configured = (BaseService) service;
        int instanceCount = ExplorerRegistry.instanceCount;
        ExplorerRegistry explorerRegistry;
        synchronized (ExplorerRegistry.class) {
            explorerRegistry = ExplorerRegistry.getInstance();
        }
        RegistrarService registrarService = explorerRegistry.getRegistrarService();
        ServiceDescription2 description = configured.description;
        AnnouncementState state = registrarService.taskQueue;
        boolean pending;
        synchronized (state) {
            ArrayList descriptions = new ArrayList<>();
            descriptions.add(description);
            // enqueue runs under the queue's own lock; a true result is logged and triggers a
            // re-announce on the main thread.
            pending = state.enqueue(descriptions);
        }
        if (pending) {
            com.facebook.internal.i_2.c("RegistrarService", "The code should never reach here, please file a bug", null);
            ThreadUtils.runOnMainThread("RegistrarService_reAnnounce", new DispatchRunnable(1, registrarService, false));
        }
        Device device = com.bumptech.glide.d_2.G();
        registrarService.deviceRegistry.addService(description, device);
        registrarService.systemServices.put(description.sid, description);
        registrarService.putServiceRecord(channels, description, ExplorerRegistry.getInstance().getPackageName());
    }

    /**
     * Releases the lock from getRegistrationLock by closing it. registerAll calls this on both its
     * success and rollback paths, and deregisterAll calls it after removing the services.
     */
    public void unlock(ConnectionManager connectionManager) {
        connectionManager.close();
    }

    public final TransportListener createTransport(Service2 service, String channel, ServiceDescription2 description) {
        try {
            // lets the catch below accept the exception thrown undeclared by the transport factory
            if (false) {
                throw (EncodeException) null;
            }
            // The transport is built from the description, the channel factory named by channel,
            // and the service's status.
            ServerTransport serverTransport = DeviceManager.createServerTransport(description,
                    PlatformManager.getInstance().createChannelFactory(null, channel), service.getStatus());
            // A NoopServerTransport gets no listener. Instead the service's payload is published
            // in StubTransport.cache under its service id, and that id is kept in
            // cacheSessionIds so stopServer can remove it. This path returns null, the same as a
            // failure.
            if (!(serverTransport instanceof NoopServerTransport)) {
                com.facebook.internal.i_2.b("WPServer", "server transport, sid=" + description.sid, null);
                return new TransportListener(this, serverTransport, description.sid, channel);
            }
            com.facebook.internal.i_2.b("WPServer", "cache transport, sid=" + description.sid, null);
            String sessionId = description.sid;
            if (cacheSessionIds == null) {
                cacheSessionIds = new ArrayList<>();
            }
            cacheSessionIds.add(sessionId);
            String objectId = description.sid;
            Object payload = service.getPayload();
            StubTransport.cache.put(objectId, payload);
        } catch (EncodeException encodeException) {
            // On EncodeException the channel is logged against the service's sid, or its toString
            // when it has no description, and null is returned so createTransports skips that
            // channel.
            ServiceDescription2 failedDescription = service.getDescription();
            com.facebook.internal.i_2.c("WPServer", "Failed to load a transport: " + channel + " for service: "
                    + (failedDescription == null ? service.toString() : failedDescription.sid), null);
        }
        return null;
    }

    /**
     * Tries every channel in order and appends a listener for each one that yields a real
     * transport. The listeners list must already exist, which startServer ensures by creating it
     * before registerAll.
     */
    public final void createTransports(Service2 service, List channels, ServiceDescription2 description) {
        for (String channel : (List<String>) channels) {
            TransportListener transportListener = createTransport(service, channel, description);
            if (transportListener != null) {
                listeners.add(transportListener);
            }
        }
    }

    /**
     * Implements Executor by running tasks on the server's pool under the name "execute". If the
     * pool rejects a task, the rejection is logged and rethrown to the caller.
     */
    @Override
    public final void execute(Runnable runnable) {
        try {
            threadPool.executeNamed("execute", runnable);
        } catch (RejectedExecutionException rejectedexecutionexception) {
            com.facebook.internal.i_2.c("WPServer", "Thread pool full.", rejectedexecutionexception);
            throw rejectedexecutionexception;
        }
    }

    /**
     * Holds the registration lock while removing every service. A ConfiguredService goes through
     * deregisterService, and every other entry is treated as an EmptyDescriptionService callback.
     */
    public final void deregisterAll() {
        com.facebook.internal.i_2.b("WPServer", "Deregistering " + this, null);
        ConnectionManager connectionManager = getRegistrationLock();
        DeviceRegistry deviceRegistry = getRegistrar(connectionManager);
        for (Service2 service : (List<Service2>) services) {
            if (service instanceof ConfiguredService) {
                deregisterService((ConfiguredService) service, deviceRegistry);
                continue;
            }
            deregisterCallback((EmptyDescriptionService) service, deviceRegistry);
        }
        unlock(connectionManager);
    }

    /**
     * Does nothing for a callback that never got a registry entry or whose entry has no callback
     * service, such as one whose registration did not complete.
     */
    public final void deregisterCallback(EmptyDescriptionService callbackService, DeviceRegistry deviceRegistry) {
        DeviceCallback deviceCallback = callbackService.info;
        if (deviceCallback != null && deviceCallback.callbackService != null) {
            com.facebook.internal.i_2.b("WPServer", "Deregistering callback=" + deviceCallback.callbackService.sid
                    + " " + this + " " + deviceRegistry, null);
            deviceRegistry.removeChannel(deviceCallback);
        }
    }

    /**
     * A service without a description has nothing to remove from the registry.
     */
    public final void deregisterService(ConfiguredService configuredService, DeviceRegistry deviceRegistry) {
        ServiceDescription2 description = configuredService.description;
        if (description != null) {
            com.facebook.internal.i_2.b("WPServer", "Deregistering service=" + description.sid
                    + " " + this + " " + deviceRegistry, null);
            deviceRegistry.removeService(description);
        }
    }

    /**
     * Matches the exact runtime class, not subclasses, returns the first match in services order,
     * and returns null if none matches.
     */
    public final Service2 findServiceByClass(Class serviceClass) {
        for (Service2 service : (List<Service2>) services) {
            if (service.getClass() == serviceClass) {
                return service;
            }
        }
        return null;
    }

    /**
     * Callbacks are matched by the sid of their registry entry, which exists only after
     * registerCallback, so an unregistered callback never matches. Other services are matched by
     * their description's sid.
     */
    public final Service2 findServiceById(String serviceId) {
        for (Service2 service : (List<Service2>) services) {
            String id = null;
            if (service instanceof EmptyDescriptionService) {
                DeviceCallback deviceCallback = ((EmptyDescriptionService) service).info;
                if (deviceCallback != null) {
                    id = deviceCallback.callbackService.sid;
                }
            } else {
                id = service.getDescription().sid;
            }
            if (id != null && id.equals(serviceId)) {
                return service;
            }
        }
        return null;
    }

    /**
     * Reads the lock's client under the lock's monitor and returns it as the device registry that
     * register and deregister calls use.
     */
    public DeviceRegistry getRegistrar(ConnectionManager connectionManager) {
        Object client;
        synchronized (connectionManager) {
            client = connectionManager.client;
        }
        return (DeviceRegistry) client;
    }

    public ConnectionManager getRegistrationLock() {
        return com.bumptech.glide.d_2.L();
    }

    public final void logConnectionInfos(String reason) {
        synchronized (connectionInfos) {
            // Writes a header naming the reason, then one line per connection info.
            StringBuilder stringbuilder = new StringBuilder("ConnectionInfos: ".concat(reason));
            for (ConnectionInfo connectionInfo : (List<ConnectionInfo>) connectionInfos) {
                stringbuilder.append("\n");
                stringbuilder.append(connectionInfo.toString());
            }
            com.facebook.internal.i_2.g("WPServer", stringbuilder.toString(), null);
        }
    }

    /**
     * Holds the registration lock for the whole pass. A ConfiguredService gets its transports
     * before it is announced. A callback first gets its registry entry, because its transports are
     * built from that entry's description. Services are recorded as registered in order. On any
     * exception, each recorded service is deregistered, the lock is released, and a
     * DeviceLookupException is thrown; listeners already appended stay in listeners for stopServer
     * to cancel.
     */
    public final void registerAll() throws DeviceLookupException {
        ConnectionManager connectionManager = getRegistrationLock();
        DeviceRegistry deviceRegistry = getRegistrar(connectionManager);
        ArrayList registered = new ArrayList<>();
        for (Service2 service : (List<Service2>) services) {
            if (service == null) {
                com.facebook.internal.i_2.k("WPServer", "service/callback is null", null);
                continue;
            }
            try {
                List channels = (List) supportedChannels.get(service);
                if (service instanceof ConfiguredService) {
                    com.facebook.internal.i_2.b("WPServer", "Registering service=" + service.getDescription().sid
                            + " " + this + " " + deviceRegistry, null);
                    createTransports(service, channels, service.getDescription());
                    registerService((ConfiguredService) service, channels);
                } else {
                    EmptyDescriptionService callbackService = (EmptyDescriptionService) service;
                    // Only the first supported channel is used for the callback's registry entry.
                    // A callback with no channels throws here and goes through the rollback below.
                    registerCallback(callbackService, deviceRegistry, (String) channels.get(0));
                    com.facebook.internal.i_2.b("WPServer", "Registered callback="
                            + callbackService.info.callbackService.sid + " " + this + " " + deviceRegistry, null);
                    createTransports(service, channels, callbackService.info.callbackService);
                }
                registered.add(service);
            } catch (Exception exception) {
                boolean isService = service instanceof ConfiguredService;
                com.facebook.internal.i_2.c("WPServer", "Failed to register ".concat(isService ? "service" : "callback"), exception);
                for (Service2 done : (ArrayList<Service2>) registered) {
                    if (done instanceof ConfiguredService) {
                        deregisterService((ConfiguredService) done, deviceRegistry);
                        continue;
                    }
                    deregisterCallback((EmptyDescriptionService) done, deviceRegistry);
                }
                unlock(connectionManager);
                throw new DeviceLookupException("Failed to register processor", exception);
            }
        }
        unlock(connectionManager);
    }

    /**
     * Looks up the cached transport in the directConnections map under the service id and channel,
     * choosing the secure or plain slot. On a miss it builds a transport from the channel's server
     * on the plain path. It wraps the transport with a new TransportListener, stores both in the
     * map, appends the listener to listeners and queues it on the pool at once.
     */
    public final ServerTransport getExternalTransport(String serviceId, String channel, boolean secure) {
        // checked exceptions below are rethrown without being declared
        try {
            HashMap connections = this.directConnections;
            Map channelMap = (Map) connections.get(serviceId);
            ServerTransport existing;
            if (channelMap != null) {
                ConnectionPair connectionPair = (ConnectionPair) channelMap.get(channel);
                if (connectionPair != null) {
                    if (secure) {
                        existing = (ServerTransport) connectionPair.secondary.c;
                    } else {
                        existing = (ServerTransport) connectionPair.primary.c;
                    }
                } else {
                    existing = null;
                }
            } else {
                existing = null;
            }
            if (existing != null) {
                return existing;
            }
            com.facebook.internal.i_2.b("WPServer",
                    "Creating external server transport for direct application connection", null);
            ChannelTransport transportFactory = PlatformManager.getInstance().getChannel(channel);
            if (transportFactory == null) {
                throw new EncodeException(MessageUtils.concat("Failed to get external communication factory for channel: ", channel));
            }
            ServerTransport delegate;
            if (secure) {
                delegate = transportFactory.getSharedServer();
            } else {
                delegate = transportFactory.getServer();
            }
            if (delegate == null) {
                throw new EncodeException(MessageUtils.concat("Failed to get delegate external server transport for channel: ", channel));
            }
            if (secure) {
                if (PlatformManager.getInstance().hasComponent(ExternalTransportExtension.class)) {
                    u_2.x(PlatformManager.getInstance().getComponent(ExternalTransportExtension.class));
                    throw null;
                }
                throw new EncodeException("Failed to get the external server transport");
            }
            WhisperLinkServerTransport serverTransport = new WhisperLinkServerTransport(delegate, channel, false);
            TransportListener transportListener = new TransportListener(this, serverTransport, serviceId, channel);
            // The nested maps and the ConnectionPair are created on first use, so a pair may hold
            // only one of its two slots.
            Map channels = (Map) connections.get(serviceId);
            if (channels == null) {
                channels = new HashMap<>();
                connections.put(serviceId, channels);
            }
            ConnectionPair connectionPair = (ConnectionPair) channels.get(channel);
            if (connectionPair == null) {
                com.facebook.internal.i_2.b("WPServer", "Map for channel :" + channel + " not already present", null);
                connectionPair = new ConnectionPair();
                channels.put(channel, connectionPair);
            }
            if (secure) {
                connectionPair.secondary = new com.google.android.gms.internal.auth.l_2(serverTransport, transportListener);
            } else {
                connectionPair.primary = new com.google.android.gms.internal.auth.l_2(serverTransport, transportListener);
            }
            listeners.add(transportListener);
            ArrayList current = listeners;
            // The task queued is the last element of listeners, the listener added just above, so
            // the new transport starts serving before this method returns.
            ExecutorTask lastTask = (ExecutorTask) current.get(current.size() - 1);
            this.threadPool.enqueue(lastTask);
            return serverTransport;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Works out the set of service ids under the one-per-remote-device connection policy by
     * parsing a fixed JSON value of the form {"serviceIds": [...]}. Malformed JSON or any other
     * key logs an error and keeps the default set built above. If the result differs from
     * remoteServiceIds, it is stored and every current listener updates its policy under the
     * server lock.
     */
    public final void refreshRemoteServices() {
        TaggedHolder taggedHolder = ((PlatformInitializerBase) PlatformManager.getInstance().platformConfig).cache;
        HashSet hashset = new HashSet<>();
        hashset.add("amzn.aiv.messaging");
        HashSet parsed = new HashSet<>();
        String json = "{\"serviceIds\": [\"amzn.aiv.messaging\"]}";
        boolean parseFailed = false;
        if (!StringUtils.isEmpty(json)) {
            JsonReader reader = null;
            try {
                reader = new JsonReader(new StringReader(json));
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // An unknown key aborts the parse; the partly filled parsed set is then
                    // discarded because parseFailed is set.
                    if (!name.equals("serviceIds")) {
                        throw new IllegalArgumentException("Unknown JSON name=" + name);
                    }
                    reader.beginArray();
                    while (reader.hasNext()) {
                        parsed.add(reader.nextString());
                    }
                    reader.endArray();
                }
            } catch (Exception exception) {
                com.facebook.internal.i_2.c("RemoteSettingsMonitorImpl", (String) taggedHolder.primary
                        + "CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE parse error on value=" + json, exception);
                parseFailed = true;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        // on a parse error the default service set is kept
        if (!parseFailed) {
            hashset = parsed;
        }
        com.facebook.internal.i_2.g("WPServer", "CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE curr services="
                + remoteServiceIds + " new services=" + hashset, null);
        // Compares as sets, so order does not matter. On the first call remoteServiceIds is empty,
        // so any non-empty result is applied.
        if (!hashset.equals(remoteServiceIds)) {
            remoteServiceIds = hashset;
            synchronized (this) {
                ArrayList current = listeners;
                if (current != null) {
                    for (TransportListener transportListener : (ArrayList<TransportListener>) current) {
                        transportListener.updateOnePerDevicePolicy();
                    }
                }
            }
        }
    }

    /**
     * Does nothing while already running. It sets the flags, creates a new listener list, sizes
     * the pool and initializes each service. registerAll then registers every service and fills
     * listeners, after which the observer is registered, the policy is refreshed and each listener
     * is queued. If registration fails, stopSafely tears down what was built; running is already
     * true, so stopServer proceeds, and the original exception is rethrown.
     */
    public final synchronized void startServer() throws DeviceLookupException {
        if (running) {
            return;
        }
        int i = 0;
        stopped = false;
        running = true;
        listeners = new ArrayList<>();
        threadPool.init(threadCount, true);
        List processors = this.services;
        if (processors != null) {
            for (Service2 service : (List<Service2>) processors) {
                service.initialize();
            }
        }
        try {
            registerAll();
        } catch (DeviceLookupException devicelookupexception) {
            stopSafely();
            throw devicelookupexception;
        } catch (RuntimeException runtimeexception) {
            stopSafely();
            throw runtimeexception;
        }
        ((PlatformInitializerBase) PlatformManager.getInstance().platformConfig).cache.register(stateListener);
        refreshRemoteServices();
        // The loop is index-based so the rejected listener can be named. On rejection it bumps a
        // counter metric named SERVER_START_FAILURE_ plus the service id, possibly replaced by the
        // package name. It then logs and dumps the connection infos and throws. Listeners already
        // queued are not cancelled here.
        while (i < listeners.size()) {
            try {
                threadPool.enqueue((ExecutorTask) listeners.get(i));
                i++;
            } catch (RejectedExecutionException e) {
                String s = ((TransportListener) listeners.get(i)).serviceId;
                StringBuilder sb = new StringBuilder().append("SERVER_START_FAILURE_");
                if (com.bumptech.glide.d_2.S(s)) {
                    PlatformManager platformManager;
                    synchronized (PlatformManager.class) {
                        platformManager = PlatformManager.getInstance();
                    }
                    s = platformManager.getPackageName();
                }
                com.facebook.internal.i_2.h(sb.append(s).toString(), TimerEvent.COUNTER, 1.0d);
                com.facebook.internal.i_2.c("WPServer", "Failed to execute server listener. Thread pool full. Error Message :" + e.getMessage(), null);
                logConnectionInfos("start(): RejectedExecutionException");
                throw new RuntimeException("Failed to start listener as the thread pool is full.");
            }
        }
        // Each service hears that the server has started; finishStop stops them.
        for (Service2 service : (List<Service2>) services) {
            service.reset();
        }
    }

    /**
     * Returns unless the server is running and teardown has not begun. It removes the observer,
     * deregisters all services and drops cached payloads. It then marks the server stopped,
     * cancels each listener, logging any failure and carrying on, and clears listeners and
     * directConnections. Last, it hands a DispatchTask with 10- and 20-second waits to a
     * background pool. running stays true until finishStop.
     */
    public final synchronized void stopServer() {
        if (!running) {
            return;
        }
        if (stopped) {
            return;
        }
        TaggedHolder taggedHolder = ((PlatformInitializerBase) PlatformManager.getInstance().platformConfig).cache;
        BridgeAdapter listener = this.stateListener;
        // Removal works by equality, so the observer is found through a new ListenerWrapper wrapping
        // the same stateListener.
        ListenerWrapper observerEntry = new ListenerWrapper(listener);
        synchronized ((List) taggedHolder.secondary) {
            ((List) taggedHolder.secondary).remove(observerEntry);
        }
        try {
            // lets the catch below accept the exception thrown undeclared while deregistering
            if (false) {
                throw (DeviceLookupException) null;
            }
            com.facebook.internal.i_2.b("WPServer", "stopping WPServer " + this, null);
            deregisterAll();
        } catch (DeviceLookupException lookupException) {
            com.facebook.internal.i_2.k("WPServer", "Failed to deregister services. " + this, lookupException);
        }
        ArrayList sessionIds = cacheSessionIds;
        if (sessionIds != null) {
            for (String sessionId : (ArrayList<String>) sessionIds) {
                // Cancels the cache publication done in createTransport for each
                // NoopServerTransport.
                StubTransport.cache.remove(sessionId);
            }
            cacheSessionIds.clear();
        }
        stopped = true;
        ArrayList current = listeners;
        if (current != null) {
            for (TransportListener transportListener : (ArrayList<TransportListener>) current) {
                try {
                    // External transports from getExternalTransport are cancelled here as well,
                    // because their listeners were appended to this same list.
                    transportListener.cancel();
                } catch (Exception exception) {
                    com.facebook.internal.i_2.k("WPServer", "Problem interrupting server transport. " + this, exception);
                }
            }
            listeners = null;
        }
        directConnections.clear();
        ThreadUtils.runInPool("WPServer_Stop", new DispatchTask(this, TimeUnit.SECONDS.toMillis(10L), TimeUnit.SECONDS.toMillis(20L), 0));
    }

    /**
     * Takes the server lock, which is re-entrant, then stops. startServer can call this while
     * already holding the lock.
     */
    public final void stopSafely() {
        synchronized (this) {
            synchronized (this) {
                stopServer();
            }
        }
    }

    /**
     * Shuts the pool down with the two waits in milliseconds. It then clears running under the
     * server lock and wakes any threads waiting on the server, after which startServer can run
     * again. Last, it stops each service in order.
     */
    public final void finishStop(long firstWaitMillis, long totalWaitMillis) {
        threadPool.shutdown(firstWaitMillis, totalWaitMillis);
        synchronized (this) {
            running = false;
            notifyAll();
        }
        com.facebook.internal.i_2.b("WPServer", "WPServer stopped, notifying listeners. " + this, null);
        for (Service2 service : (List<Service2>) services) {
            // Each service is stopped even if an earlier one throws.
            try {
                service.stop();
            } catch (Exception exception) {
                com.facebook.internal.i_2.k("WPServer", "Processor exception when handling server stop notification. " + this, exception);
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts the throw,
        // while at runtime the cast is erased and the original throwable propagates. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
