/*
 * Implements the registrar. It keeps the local table of registered services and their channels,
 * hands out uniquely numbered callback services, answers device and service queries from a shared
 * DiscoveryStore, and sends service-removed and service-lost notifications to registered
 * DeviceCallback listeners. Registrations go through mergeChannels or createEntry into
 * putServiceRecord, which files a SearchEntry under the service id in serviceCallbacks;
 * getTransport and resolveDeviceName later read that entry. Starting, stopping, searching,
 * discoverability and clearing of remote devices are handed to the DiscoveryManager2 built in the
 * constructor, which shares the CallbackHandler and the callback connection cache with this
 * object. startDiscovery sets the started flag that announceDiscoveryRecords checks, and stop
 * clears it, so announcements only run between those two calls.
 */
package app.discovery2;

import app.callback.ListenerFactory;

import app.core.BaseService;
import app.core.ExplorerRegistry;

import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceQuery;
import app.device.rpc.ConnectionRequest;
import app.device.rpc.MjpegServerKt;
import app.device.rpc.Registrar;
import app.device.rpc.SecurityFlags;
import app.device.rpc.ServiceDescription2;
import app.device.rpc.ServiceInfo2;
import app.device.rpc.ServiceMarker;

import app.discovery3.DeviceFoundVerifier;
import app.discovery3.DeviceLostVerifier;
import app.discovery3.DeviceVerifierHub;

import app.exchange.ServiceExchangeTask;

import strings.MessageUtils;

import app.platform.PlatformManager;

import channel.Serializer;

import errors.DeviceLookupException;
import app.rpc.ServiceProcessor;

import app.server.WpServer;

import announcement.AnnouncementState;

import strings.StringUtils;

import app.task.DeviceRequest;
import app.task.TimerEvent;
import app.task.ResultCallback;
import app.task.ThreadUtils;

import app.transport.StubTransport;
import app.transport.TransportFactory;
import app.transport.TransportProvider;
import app.transport.WhisperLinkTransport;

import app.core.ServiceDefinition;

import app.wrapper.ServiceWrapper;

import discovery.DiscoveryManager2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;

public final class RegistrarService extends BaseService implements Registrar {

    private static final String TAG = "RegistrarService";

    /**
     * Channel names, filled with "inet" and "cloud" by the static block, whose presence among a
     * device's routes makes isCallbackAllowed suppress callbacks for services with the checked
     * prefix.
     */
    public static final HashSet systemChannels = new HashSet();

    // device callback sequence lock and last callback sequence id
    public static final ListenerFactory sequenceLock = new ListenerFactory(9, null);
    /**
     * Read and incremented only while holding sequenceLock, in createEntry, so concurrent callers
     * each get a distinct number; volatile makes the latest value visible to any reader that does
     * not take the lock.
     */
    public static volatile long callbackSeq = 0;

    /**
     * Returned by getDefaultService. It is built once at class load with access level 3 and
     * time-to-live 1, and every instance shares it.
     */
    public static ServiceDescription2 registrarDescription;

    /**
     * Copied by createEntry for every callback service. The static block gives it access level 1
     * and time-to-live 1; createEntry then overwrites both with the caller's scope and
     * time-to-live.
     */
    public static ServiceDescription2 callbackTemplate;

    /**
     * Shut down by stop().
     */
    public final AnnouncementState taskQueue = new AnnouncementState(3);
    /**
     * Per-device service stores keyed by UUID. Readers here lock the DiscoveryStore object itself
     * while walking its stores map, and disconnect does the same through the manager's store.
     */
    public final DiscoveryStore deviceRegistry = new DiscoveryStore();
    /**
     * Predefined service definitions keyed by service id. mergeChannels and resolveDeviceName
     * consult this map before the dynamic tables, and a registration for an id found here must
     * come from the app id stored in its definition.
     */
    public final ConcurrentHashMap whisperServices = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingServices = new ConcurrentHashMap();
    /**
     * Ids listed here can't be registered through mergeChannels or removed through
     * deregisterService; both methods check containsKey on the sid.
     */
    public final ConcurrentHashMap systemServices = new ConcurrentHashMap();
    public final SearchState searchState = new SearchState();
    /**
     * Descriptions registered dynamically through mergeChannels, keyed by sid.
     * listServicesForDevice appends them on one branch, and deregisterService removes them.
     */
    public final ConcurrentHashMap serviceDescriptions = new ConcurrentHashMap();
    /**
     * Maps a service id to the SearchEntry built by putServiceRecord, holding the description,
     * channel list, memory flag and app id. getTransport and resolveDeviceName read it,
     * removeDeviceById and removeServiceCallback remove from it, and stop clears it.
     */
    public final ConcurrentHashMap serviceCallbacks = new ConcurrentHashMap();
    /**
     * Guarded by its own monitor. In the shown code it is only written by deregisterService, which
     * removes names under that lock.
     */
    public final HashSet activeServiceNames = new HashSet();

    /**
     * Cache of DeviceCallback listeners, built from getRequiredClasses(). addChannel,
     * deleteChannel, notifyListeners, invokeServiceLostCallback and removeDeviceById all go
     * through it.
     */
    public final android.support.v4.media.session.s_2 callbackConnections;

    public final CallbackHandler callbackHandler;

    public final DiscoveryManager2 discoveryManager;

    /**
     * Set by startDiscovery and cleared by stop. Both are synchronized on this, as is
     * announceDiscoveryRecords, which does nothing while the flag is false.
     */
    public boolean started = false;

    static {
        ServiceDescription2 sd = new ServiceDescription2();
        sd.sid = "amzn.reg";
        sd.accessLevel = 3;
        sd.timeToLive = 1;
        registrarDescription = sd;

        ServiceDescription2 cbt = new ServiceDescription2();
        callbackTemplate = cbt;
        cbt.accessLevel = 1;
        cbt.timeToLive = 1;

        // These names feed the route check in isCallbackAllowed.
        systemChannels.add("inet");
        systemChannels.add("cloud");
    }

    /**
     * The order matters. The connection cache must exist before the CallbackHandler is built, and
     * the handler before DiscoveryManager2, because each is passed into the next.
     * getRequiredClasses can be called this early because it reads no instance fields.
     */
    public RegistrarService() {
        callbackConnections = new android.support.v4.media.session.s_2(getRequiredClasses());
        callbackHandler = new CallbackHandler(this, callbackConnections);
        discoveryManager = new DiscoveryManager2(this, callbackHandler);
    }

    /**
     * Looks at the serializer WpServer keeps for the current thread. If the call arrived over a
     * WhisperLinkTransport, that transport's appId is returned; otherwise the app id comes from
     * the ExplorerRegistry singleton. A null thread context takes the second branch, because
     * instanceof is false for null.
     */
    public static String getCallingAppId() {
        Serializer context = (Serializer) WpServer.threadContext.get();
        return (context instanceof WhisperLinkTransport) ? ((WhisperLinkTransport) context).appId : ExplorerRegistry.getInstance().getAppId();
    }

    @Override
    public final Object getPayload() {
        return this;
    }

    @Override
    public final void deregisterService(final ServiceDescription2 sd) {
        Device self = com.bumptech.glide.d_2.G();
        if (self == null || sd == null) {
            com.facebook.internal.i_2.c(TAG, new StringBuilder().append("Invalid service input for registerServiceInternal. localDevice: ").append(self == null ? "nullDevice" : self.uuid).append(", description : ").append(sd == null ? "nullDescription" : sd.sid).toString(), null);
        } else {
            String sid = sd.sid;
            com.facebook.internal.i_2.g(TAG, new StringBuilder().append("Trying to deRegister ").append(sid).toString(), null);
            // A system service is left in place. The refusal is only logged, so the caller gets no
            // error.
            if (systemServices.containsKey(sid)) {
                com.facebook.internal.i_2.b(TAG, new StringBuilder().append("Don't deregister system service=").append(sid).toString(), null);
            } else {
                synchronized (activeServiceNames) {
                    activeServiceNames.remove(sid);
                }
                serviceDescriptions.remove(sid);
                SearchEntry se = (SearchEntry) serviceCallbacks.remove(sid);

                com.facebook.internal.i_2.b(TAG, new StringBuilder().append("remove service from discovery manager, sid=").append(sid).toString(), null);

                // A null entry means the sid had no record in serviceCallbacks, for example a
                // second deregister of the same id, so no notification goes out.
                if (se != null) {
                    android.support.v4.media.session.s_2 cr = new android.support.v4.media.session.s_2(22, this, self, se);
                    notifyListeners(cr);
                }
            }
        }
    }

    @Override
    public final ArrayList listAllDevices() {
        DiscoveryStore registry = this.deviceRegistry;
        ArrayList list;
        synchronized (registry) {
            list = new ArrayList();
            for (ServiceStore entry : (Collection<ServiceStore>) registry.stores.values()) {
                list.add(new ConnectionRequest(entry.device, entry.getServices()));
            }
        }
        return list;
    }

    @Override
    public final synchronized void startDiscovery() {
        started = true;
        this.discoveryManager.start();
    }

    @Override
    public final void updateServiceChannels(ServiceDescription2 sd, List channels) {
        if (com.google.android.gms.internal.auth.l_2.g == null) {
            com.google.android.gms.internal.auth.l_2.g = new com.google.android.gms.internal.auth.l_2(8);
        }
        com.google.android.gms.internal.auth.l_2 instance = com.google.android.gms.internal.auth.l_2.g;
        com.facebook.internal.i_2.g("RegistrarStore", "Associate data exporter :" + sd, null);
        if (channels == null || sd == null) {
            throw new IllegalArgumentException("Data Provider or Data Exporter cannot be null");
        }
        ((Map) instance.d).put(sd, channels);
        // Each element is cast to String. A non-String element throws ClassCastException after the
        // description-to-list entry has already been stored.
        for (String provider : (List<String>) channels) {
            com.facebook.internal.i_2.g("RegistrarStore", "Adding data provider :" + provider, null);
            ((Map) instance.c).put(provider, sd);
        }
    }

    @Override
    public final ArrayList listServiceDescriptions() {
        return this.deviceRegistry.getAllServices();
    }

    @Override
    public final ServiceInfo2 findServiceByName(String sid) {
        return this.getServiceInternal(sid, 1);
    }

    @Override
    public final ArrayList listServices() {
        DiscoveryStore registry = this.deviceRegistry;
        synchronized (registry) {
            ArrayList list = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) registry.stores.entrySet()) {
                Device device;
                synchronized (registry) {
                    device = registry.getDeviceFromEntry(entry);
                }
                if (device != null) {
                    ArrayList services = ((ServiceStore) entry.getValue()).getServices();
                    list.add(new ConnectionRequest(device, DiscoveryStore.filterServices(device, services)));
                }
            }
            return list;
        }
    }

    @Override
    public final ArrayList queryDevices(DeviceQuery request) throws DeviceLookupException {
        Device device = request.device;
        if (device == null) {
            throw new DeviceLookupException("Device cannot be null");
        } else {
            ArrayList servicesToSend = new ArrayList(1);
            String uuid = device.uuid;
            ServiceDescription2 sd = this.deviceRegistry.getService(uuid, request.name);
            if (sd != null) {
                servicesToSend.add(sd);
            } else {
                com.facebook.internal.i_2.b(TAG, new StringBuilder().append("service can't be found on device=").append(uuid).append(", sid=").append(request.name).toString(), null);
            }
            return servicesToSend;
        }
    }

    @Override
    public final DeviceCallback createEntry(String appId, String channelId, int scope, short timeToLive, int security) {
        ArrayList channels = new ArrayList();
        channels.add(channelId);

        // create unique service name as id
        ServiceDescription2 sd = new ServiceDescription2(callbackTemplate);
        long seq = -1;
        // The value taken is the one before the increment, so numbering starts at 0. Doing both
        // steps under the lock keeps two concurrent calls from receiving the same number.
        synchronized (sequenceLock) {
            seq = callbackSeq;
            callbackSeq++;
        }
        String prefix = "wlink_cb_";
        sd.sid = new StringBuilder().append(prefix).append(seq).append(StringUtils.isEmpty(appId) ? "" : MessageUtils.concat("_", appId)).toString();
        sd.accessLevel = scope;
        // Each isSet index is set alongside the field assigned just before it: index 0 after
        // accessLevel, 3 after timeToLive and 1 after security.
        sd.isSet[0] = true;
        sd.timeToLive = timeToLive;
        sd.isSet[3] = true;
        sd.security = security;
        sd.isSet[1] = true;

        // save the service in the local registry
        putServiceRecord(channels, sd, getCallingAppId());
        Device device = com.bumptech.glide.d_2.G();
        DiscoveryStore registry = deviceRegistry;
        registry.addService(sd, device);

        // construct the device callback
        Device localDevice = com.bumptech.glide.d_2.G();
        DeviceCallback deviceCallback = new DeviceCallback(sd, localDevice);
        deviceCallback.commChannelId = channelId;

        return deviceCallback;
    }

    @Override
    public final void deleteChannel(DeviceCallback callback) {
        try {
            callbackConnections.O(callback);
        } catch (IllegalArgumentException e) {
            com.facebook.internal.i_2.k(TAG, "Illegal remove listener argument: " + com.bumptech.glide.d_2.A(callback) + " Reason:" + e.getMessage(), null);
        }
    }

    @Override
    public final Class[] getRequiredClasses() {
        return new Class[]{MjpegServerKt.class, ServiceMarker.class};
    }

    @Override
    public final ServiceDescription2 getDefaultService() {
        return registrarDescription;
    }

    /**
     * Drops the sid from serviceCallbacks and removes the same service from the registry store
     * found under d_2.H(). Unlike deregisterService, it sends no notification and leaves
     * serviceDescriptions as they are.
     */
    public final void removeServiceCallback(String serviceName) {
        serviceCallbacks.remove(serviceName);
        deviceRegistry.removeService(com.bumptech.glide.d_2.H(), serviceName);
    }

    /**
     * Accepts a device only when it is non-null, has a UUID and has exactly one route. Each other
     * case records its own named event through i_2.h, logs a warning and stops. For a valid
     * device, it picks an explorer for the route's channel and runs a ServiceExchangeTask on the
     * pool, passing the caller's channel along.
     */
    public final void handleConnectedDevice(Device device, String channel) {
        DiscoveryManager2 manager = this.discoveryManager;
        TimerEvent counter = TimerEvent.COUNTER;
        DiscoveryListener explorer = null;
        boolean valid;
        if (device == null) {
            com.facebook.internal.i_2.h("DEVICE_FROM_CONNECTION_NULL", counter, 1.0);
            com.facebook.internal.i_2.k("DiscoveryManager", "Remote device is null", null);
            valid = false;
        } else if (device.uuid == null) {
            com.facebook.internal.i_2.h("DEVICE_FROM_CONNECTION_NO_UUID", counter, 1.0);
            com.facebook.internal.i_2.k("DiscoveryManager", "Remote device has no UUID", null);
            valid = false;
        } else if (device.routeCount() == 0) {
            com.facebook.internal.i_2.h("DEVICE_FROM_CONNECTION_NO_ROUTES", counter, 1.0);
            com.facebook.internal.i_2.k("DiscoveryManager", "Remote device has no routes :" + device.uuid, null);
            valid = false;
        } else if (device.routeCount() == 1) {
            valid = true;
        } else {
            com.facebook.internal.i_2.h("DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES", counter, 1.0);
            com.facebook.internal.i_2.k("DiscoveryManager", "Remote device has multiple routes :" + com.bumptech.glide.d_2.C(device), null);
            valid = false;
        }
        if (valid) {
            // With exactly one route, the first key is that route's name.
            String route = (String) device.routes.keySet().iterator().next();
            HashSet explorers = DiscoveryManager2.explorersForTransport(route);
            if (explorers.size() == 0) {
                com.facebook.internal.i_2.g("DiscoveryManager", "Could not process device found from connection as channel :" + route + " is not related to any explorer.", null);
            } else {
                // on the inet channel prefer the mdns explorer
                if (explorers.size() > 1 && "inet".equals(route)) {
                    // If no explorer reports the id "mdns", the loop ends with explorer set to the
                    // last one iterated. Some explorer is therefore always chosen whenever the set
                    // is non-empty.
                    Iterator it = explorers.iterator();
                    while (it.hasNext()) {
                        explorer = (DiscoveryListener) it.next();
                        if ("mdns".equals(explorer.getExplorerId())) {
                            break;
                        }
                    }
                } else {
                    // With a single explorer, or a route other than "inet", the first explorer in
                    // the set's iteration order is used. For a HashSet with several entries that
                    // order is unspecified.
                    explorer = (DiscoveryListener) explorers.iterator().next();
                }
                ThreadUtils.runInPool("DiscoveryManager_SvcExchng", new ServiceExchangeTask(manager, device, explorer, channel, route, 0));
            }
        }
    }

    /**
     * Builds a ServiceInfo2 with code 0, the device from d_2.G() as default device, the looked-up
     * device and a revision hash of every registry service. Type 1 uses getDevice, which throws
     * when the registry lacks the key. Type 2 asks the delegate manager and throws when it returns
     * null. Any other type leaves device null. Checked exceptions leave through sneakyThrow.
     */
    public final ServiceInfo2 getServiceInternal(String key, int type) {
        try {
            ServiceInfo2 serviceInfo = new ServiceInfo2();
            Device self = com.bumptech.glide.d_2.G();
            serviceInfo.code = 0;
            serviceInfo.isSet[0] = true;
            serviceInfo.defaultDevice = self;
            Device device = null;
            switch (type) {
                case 1:
                    device = this.getDevice(key);
                    break;
                case 2:
                    device = ((DiscoveryManager2) this.discoveryManager.delegate).getDevice(key);
                    if (device == null) {
                        throw new DeviceLookupException(MessageUtils.concat("No device in DM2 with uuid=", key));
                    }
                    break;
            }

            serviceInfo.device = device;
            DiscoveryStore registry = deviceRegistry;
            String revision;
            synchronized (registry) {
                // The hash is taken under the registry lock, so it reflects a single consistent
                // service list.
                revision = DiscoveryStore.computeHash(registry.getAllServices());
            }
            serviceInfo.revision = revision;
            return serviceInfo;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void disconnect() {
        DiscoveryManager2 manager = discoveryManager;
        com.facebook.internal.i_2.b("DiscoveryManager", "clearExternalDevices()", null);
        DiscoveryStore registry = (DiscoveryStore) manager.store;
        synchronized (registry) {
            // keep only the local device
            String localUuid = com.bumptech.glide.d_2.H();
            // Taking the entry out before clear and putting it back afterwards is what preserves
            // that one store, all under the registry lock.
            ServiceStore local = (ServiceStore) registry.stores.remove(localUuid);
            registry.stores.clear();
            registry.stores.put(localUuid, local);
        }
        for (String channel : (ArrayList<String>) DiscoveryManager2.explorerIds()) {
            DiscoveryListener explorer = DiscoveryManager2.findExplorer(channel);
            if (explorer != null) {
                explorer.clearCache();
            }
        }
    }

    /**
     * Opens a transport for a registered service. Entries whose timed flag is set try the "memory"
     * channel factory first. If that yields nothing, or the flag is off, the entry's channels are
     * tried in list order until one returns a factory. An unregistered id is logged and returns
     * null.
     */
    public final Serializer getTransport(String serviceId) {
        SearchEntry entry = (SearchEntry) serviceCallbacks.get(serviceId);
        if (entry == null) {
            com.facebook.internal.i_2.c(TAG, "Service Id is not registered :" + serviceId, null);
            return null;
        } else {
            TransportProvider cf = null;
            if (entry.timed) {
                TransportProvider a = PlatformManager.getInstance().createChannelFactory(null, "memory");
                if (a != null) cf = a;
            }

            if (cf == null) {
                Iterator channels = entry.channels.iterator();

                while (cf == null && channels.hasNext()) {
                    String cid = (String) channels.next();
                    cf = PlatformManager.getInstance().createChannelFactory(null, cid);
                }
            }

            com.facebook.internal.i_2.b(TAG, "Obtained internal channel :" + cf.getName(), null);
            ServiceDescription2 serviceDescription = entry.descriptor;
            Serializer t;
            // A service with the SECURE_TRANSPORT flag gets a shared transport; any other service
            // gets a plain one. Both are opened with 0 and the service id.
            if (MjpegServerKt.isFlagSet(serviceDescription.security, SecurityFlags.SECURE_TRANSPORT)) {
                t = cf.openSharedTransport(0, serviceId);
            } else {
                t = cf.openTransport(0, serviceId);
            }

            // A null or stub transport is returned as it is. Any other transport is wrapped in a
            // WhisperLinkTransport when encryption is not both requested and supported by a
            // TransportFactory component.
            if (t != null && !(t instanceof StubTransport)) {
                com.facebook.internal.i_2.b(TAG, "Wrapping internal transport for: " + serviceDescription, null);
                boolean isSecure = MjpegServerKt.isFlagSet(serviceDescription.security, SecurityFlags.ENCRYPTED);
                boolean isSecuritySupported = PlatformManager.getInstance().hasComponent(TransportFactory.class);
                if (isSecure && isSecuritySupported) {
                    androidx.recyclerview.widget.u_2.x(PlatformManager.getInstance().getComponent(TransportFactory.class));
                    throw null;
                } else {
                    t = new WhisperLinkTransport(t, null, null, null, null, true, null, null, true, null, 0, null, null, null);
                    return t;
                }
            } else {
                return t;
            }
        }
    }

    @Override
    public final ArrayList listChannels() {
        return DiscoveryManager2.explorerIds();
    }

    /**
     * Delivers the same result object to every registered callback. It synchronizes on this, the
     * same monitor invokeServiceLostCallback takes, so the two notification loops never
     * interleave.
     */
    public final synchronized void notifyListeners(ResultCallback callback) {
        Set callbacks = this.callbackConnections.w();
        com.facebook.internal.i_2.b(TAG, "Invoke callback, number of callbacks=" + callbacks.size(), null);
        Iterator it = callbacks.iterator();

        while (it.hasNext()) {
            DeviceCallback cb = (DeviceCallback) it.next();
            this.callbackConnections.F(cb, callback);
        }

    }

    @Override
    public final void applyPermissions(int mode, boolean discoverable, List explorers) throws DeviceLookupException {
        com.facebook.internal.i_2.b(TAG, "set discoverable=" + discoverable + ", explorers=" + (explorers == null ? null : new HashSet(explorers)), null);

        try {
            if (discoverable) {
                DiscoveryManager2.checkFailures("Start discoverable", DiscoveryManager2.markDiscoverable(explorers == null ? DiscoveryManager2.explorerIds() : explorers, true));
            } else {
                DiscoveryManager2.checkFailures("Stop discoverable", DiscoveryManager2.markDiscoverable(explorers == null ? DiscoveryManager2.explorerIds() : explorers, false));
            }
        } catch (IllegalStateException e) {
            throw new DeviceLookupException("Fail to change discoverability of the explorers", e);
        }
    }

    public final synchronized void announceDiscoveryRecords(boolean force) {
        // Re-announces only after startDiscovery and before stop; the force flag is passed
        // straight to the manager.
        com.facebook.internal.i_2.b(TAG, "announce discovery records: started=" + started + ",force=" + force, null);
        if (started) {
            discoveryManager.reAnnounceDiscoveryRecords(force);
        }
    }

    /**
     * Files the description under its sid and replaces any earlier entry with the same sid. The
     * memory flag is true when any channel equals "memory": ["inet", "memory"] sets it, while
     * ["inet"] does not. A null channel element throws NullPointerException at equals.
     */
    public final void putServiceRecord(List channels, ServiceDescription2 sd, String appId) {
        com.facebook.internal.i_2.g(TAG, String.format("Registering service %s from package %s", sd.sid, appId), null);
        boolean inMemory = false;
        for (Iterator it = channels.iterator(); it.hasNext();) {
            if (((String) it.next()).equals("memory")) {
                inMemory = true;
                break;
            }
        }
        serviceCallbacks.put(sd.sid, new SearchEntry(sd, channels, inMemory, appId));
    }

    @Override
    public final void removeService(ServiceDescription2 sd) {
        if (com.google.android.gms.internal.auth.l_2.g == null) {
            com.google.android.gms.internal.auth.l_2.g = new com.google.android.gms.internal.auth.l_2(8);
        }
        com.google.android.gms.internal.auth.l_2 instance = com.google.android.gms.internal.auth.l_2.g;
        com.facebook.internal.i_2.g("RegistrarStore", "removeDataExporter :" + sd, null);
        List providers = (List) ((Map) instance.d).get(sd);
        if (providers != null) {
            for (String provider : (List<String>) providers) {
                ((Map) instance.c).remove(provider);
            }
        }
        ((Map) instance.d).remove(sd);
    }

    /**
     * Builds one ServiceCallback for the lost device and service and sends it to each registered
     * callback that isCallbackAllowed accepts for the device UUID and sid. Null arguments are only
     * logged, naming each missing one: a null explorer and a null device give " Explorer Device".
     * An explorer whose id is null is logged as well.
     */
    public final void invokeServiceLostCallback(DiscoveryListener explorer, ServiceDescription2 description, Device lostDevice) {
        if (explorer != null && description != null && lostDevice != null) {
            String platform = explorer.getExplorerId();
            if (platform == null) {
                com.facebook.internal.i_2.c(TAG, "Invalid service input for invokeServiceRemovedCallback. device: " + lostDevice.uuid + ", description : " + description.sid, null);
            } else {
                ServiceCallback sc = new ServiceCallback(lostDevice, description, platform, 1);
                String uuid = lostDevice.uuid;
                String sid = description.sid;
                synchronized (this) {
                    Set<DeviceCallback> callbackConnections = this.callbackConnections.w();

                    for (DeviceCallback cb : callbackConnections) {
                        if (!isCallbackAllowed(uuid, sid)) {
                            com.facebook.internal.i_2.b(TAG, "Registrar callback skipped, callback=" + com.bumptech.glide.d_2.A(cb) + " for device :" + uuid, null);
                        } else {
                            this.callbackConnections.F(cb, sc);
                        }
                    }

                }
            }

        } else {
            StringBuffer sb = new StringBuffer();
            if (explorer == null) {
                sb.append(" Explorer");
            }

            if (description == null) {
                sb.append(" Description");
            }

            if (lostDevice == null) {
                sb.append(" Device");
            }

            com.facebook.internal.i_2.c(TAG, "Illegal arguments to serviceLost:" + sb.toString(), null);
        }
    }

    @Override
    public final List listServicesForDevice(Device device) {
        String uuid = device.uuid;
        List list = this.deviceRegistry.getServicesFor(uuid);
        if (!com.bumptech.glide.d_2.U(device)) {
            return DiscoveryStore.filterServices(device, list);
        } else {
            list.addAll(this.serviceDescriptions.values());
            return list;
        }
    }

    // "amzn.aiv" services are not reported for devices reachable over a system channel
    public final boolean isCallbackAllowed(String uuid, String sid) {
        // Defaults to allowed. It turns false only when the sid matches the prefix, the manager
        // finds the device, and one of its routes is named in systemChannels. A device with an
        // "inet" route is rejected; one with no routes is allowed.
        boolean callbackAllowed = true;
        Device device = null;
        if (sid.startsWith("amzn.aiv")) {
            Set channels = systemChannels;
            try {
                device = discoveryManager.getDevice(uuid);
            } catch (Exception e) {
                // A DeviceLookupException is logged and treated as "no device", which leaves the
                // callback allowed. Any other exception is rethrown unchecked.
                if (!(e instanceof DeviceLookupException)) {
                    throw sneakyThrow(e);
                }
                com.facebook.internal.i_2.k(TAG, "Exception when attempting to get the latest device and invoke hacked callback :" + e.getMessage(), null);
                device = null;
            }
            if (device != null && device.routeCount() != 0) {
                for (Iterator routes = device.routes.keySet().iterator(); routes.hasNext();) {
                    if (channels.contains(routes.next())) {
                        callbackAllowed = false;
                        break;
                    }
                }
            }
        }

        return callbackAllowed;
    }

    @Override
    public final void verifyConnectivity(List devices) throws DeviceLookupException {
        try {
            this.discoveryManager.checkDevices(devices);
        } catch (Exception e) {
            com.facebook.internal.i_2.c(TAG, "Exception in Connectivity Verifier", e);
        }
    }

    /**
     * Stops each explorer, logging per-explorer errors so one failure doesn't skip the rest. It
     * then resets the delegate's list to "inet" and "cloud" and flushes its pending work under its
     * lock. Finally it shuts down the lost-device and found-device verifiers if the hub is still
     * running.
     */
    public final void stopDiscovery() {
        com.facebook.internal.i_2.b(TAG, "stop discovery", null);
        DiscoveryManager2 manager = this.discoveryManager;
        com.facebook.internal.i_2.b("DiscoveryManager", "Stopping explorers", null);
        for (DiscoveryListener explorer : (Collection<DiscoveryListener>) DiscoveryManager2.allExplorers()) {
            if (explorer != null) {
                try {
                    explorer.stop();
                } catch (Throwable e) {
                    com.facebook.internal.i_2.b("DiscoveryManager", "Fail to stop the explorer", e);
                }
            }
        }
        DiscoveryManager2 manager2 = (DiscoveryManager2) manager.delegate;
        com.facebook.internal.i_2.g("DiscoveryManager2", "stop", null);
        synchronized (manager2.lock) {
            ((List) manager2.verifier).clear();
            ((List) manager2.verifier).add("inet");
            ((List) manager2.verifier).add("cloud");
            manager2.flushPending();
        }
        DeviceVerifierHub verifier = (DeviceVerifierHub) manager.verifier;
        // The running flag makes a second stop a logged no-op; it is cleared before either
        // verifier is shut down.
        if (!verifier.running) {
            com.facebook.internal.i_2.k("ConnectivityVerifier", "Already stopped, don't stop again", null);
        } else {
            verifier.running = false;
            DeviceLostVerifier lostVerifier = verifier.lostVerifier;
            synchronized (lostVerifier) {
                Thread dispatcher = lostVerifier.dispatcher;
                if (dispatcher != null) {
                    // The dispatcher gets up to JOIN_TIMEOUT to exit after the interrupt. If this
                    // thread is interrupted while waiting, its interrupt status is restored for
                    // the caller, and the listener is shut down either way.
                    dispatcher.interrupt();
                    try {
                        lostVerifier.dispatcher.join(DeviceLostVerifier.JOIN_TIMEOUT);
                    } catch (InterruptedException e) {
                        com.facebook.internal.i_2.k("DeviceLostVerifier", "Interrupted while waiting for dispatcher to quit", null);
                        Thread.currentThread().interrupt();
                    }
                }
                lostVerifier.listener.shutdown(DeviceLostVerifier.SHUTDOWN_TIMEOUT, DeviceLostVerifier.JOIN_TIMEOUT);
            }
            DeviceFoundVerifier foundVerifier = verifier.foundVerifier;
            synchronized (foundVerifier) {
                Thread dispatcher = foundVerifier.dispatcher;
                if (dispatcher != null) {
                    dispatcher.interrupt();
                    try {
                        foundVerifier.dispatcher.join(DeviceFoundVerifier.JOIN_TIMEOUT);
                    } catch (InterruptedException e) {
                        com.facebook.internal.i_2.k("DeviceFoundVerifier", "Interrupted while waiting for dispatcher to quit", null);
                        Thread.currentThread().interrupt();
                    }
                }
                foundVerifier.listener.shutdown(DeviceFoundVerifier.SHUTDOWN_TIMEOUT, DeviceFoundVerifier.JOIN_TIMEOUT);
            }
        }
    }

    @Override
    public final Device getDevice(String uuid) throws DeviceLookupException {
        Device device = this.deviceRegistry.getDevice(uuid, true);
        if (device == null) {
            throw new DeviceLookupException(MessageUtils.concat("No device found with the input uuid=", uuid));
        } else {
            return device;
        }
    }

    @Override
    public final ServiceDescription2 mergeChannels(ServiceDescription2 sd, List channels) throws DeviceLookupException {
        if (sd == null) {
            throw new DeviceLookupException("Cannot register null service description");
        } else if (systemServices.containsKey(sd.sid)) {
            throw new DeviceLookupException("Cannot register taken system service names. Service name :" + sd.sid);
        } else if (com.bumptech.glide.d_2.T(sd)) {
            throw new DeviceLookupException("Cannot register service with callback name. Service name :" + sd.sid);
        } else {
            int security = sd.security;
            // only unsecured services with access level 0-2 can do without security support
            boolean needsSecurity = security != 0 || (sd.accessLevel != 0 && sd.accessLevel != 1 && sd.accessLevel != 2);
            // For example, security 0 with access level 2 passes without a TransportFactory, while
            // security 0 with level 3, or any non-zero security, requires one.
            if (needsSecurity && !PlatformManager.getInstance().hasComponent(TransportFactory.class)) {
                throw new DeviceLookupException("Security not supported, cannot register service requiring Security");
            }

            // A predefined id is accepted only from the app id recorded in its definition, so a
            // null calling app id always fails. The definition's own description is registered and
            // returned instead of the caller's sd, and threads waiting on the definition are
            // woken.
            if (this.whisperServices.containsKey(sd.sid)) {
                ServiceDefinition definition = (ServiceDefinition) this.whisperServices.get(sd.sid);
                String callingAppId = getCallingAppId();
                boolean sameCaller = false;
                if (callingAppId != null) {
                    if (callingAppId.equals(definition.appId)) {
                        sameCaller = true;
                    }
                }

                if (!sameCaller) {
                    throw new DeviceLookupException("Can't register service, caller registering the service is different from the service parsed from whisperplay.xml");
                }

                ServiceDescription2 description = definition.toDescription();
                this.putServiceRecord(channels, description, definition.appId);
                synchronized (definition) {
                    definition.notifyAll();
                }
                return description;
            }

            // Only dynamically registered services go into serviceDescriptions; their appData is
            // first passed through d_2.j0 with the tag.
            sd.appData = com.bumptech.glide.d_2.j0(sd.appData, TAG);
            this.serviceDescriptions.put(sd.sid, sd);
            this.putServiceRecord(channels, sd, getCallingAppId());
            return sd;
        }
    }

    @Override
    public final synchronized void initialize() {
    }

    @Override
    public final void assignChannels(ServiceDescription2 sd, List channels) {
        // only checks that every channel is a String
        for (String channel : (List<String>) channels) {
        }

        this.updateService(sd, channels, true);
    }

    @Override
    public final ServiceInfo2 lookupService(String uuid) {
        return this.getServiceInternal(uuid, 2);
    }

    @Override
    public final String resolveDeviceName(String sid) throws DeviceLookupException {
        ServiceDefinition sw = (ServiceDefinition) whisperServices.get(sid);
        if (sw != null) return sw.appId;
        SearchEntry entry = (SearchEntry) serviceCallbacks.get(sid);
        if (entry == null) {
            throw new DeviceLookupException(MessageUtils.concat("Unable to get AppId for service: ", sid));
        } else {
            return entry.uuid;
        }
    }

    @Override
    public final ArrayList listServicesByQuery(DeviceQuery filter) {
        if (filter == null) {
            filter = new DeviceRequest(null);
        }
        boolean onlySelf = filter.isSet[0] && filter.onlySelf;
        DiscoveryStore registry = this.deviceRegistry;
        String sid = filter.name;
        boolean includeRemote = !onlySelf;
        ArrayList list;
        synchronized (registry) {
            list = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) registry.stores.entrySet()) {
                ServiceStore value = (ServiceStore) entry.getValue();
                Device device = value.getRecord(includeRemote);
                if (device == null) {
                    continue;
                }
                if (StringUtils.isEmpty(sid)) {
                    list.add(device);
                    continue;
                }
                ServiceDescription2 description;
                synchronized (value) {
                    // includeRemote, the opposite of onlySelf, also decides which stores are
                    // searched: a store's service map is consulted only when hasEnabled() equals
                    // it.
                    if (value.hasEnabled() == includeRemote) {
                        description = (ServiceDescription2) value.services.get(sid);
                    } else {
                        description = null;
                    }
                }
                if (description != null && com.bumptech.glide.d_2.W(description, com.bumptech.glide.d_2.E(device, com.bumptech.glide.d_2.G()))) {
                    list.add(device);
                }
            }
        }
        return list;
    }

    @Override
    public final void removeDeviceById(String packageName) {
        // Cleans up an app's state. Every callback service whose sid contains the package name as
        // a substring is removed, then every connection-cache key containing it, under the cache's
        // write lock. Substring matching means "app" also matches ids containing "myapp". An empty
        // name matches every sid in the first loop, but it skips the cache cleanup.
        com.facebook.internal.i_2.b(TAG, "whisperlinkConsumerInit: " + packageName, null);
        Set servicelist = serviceCallbacks.keySet();
        // serviceCallbacks is a ConcurrentHashMap, so removing entries while iterating its key set
        // does not throw ConcurrentModificationException.
        for (Iterator it = servicelist.iterator(); it.hasNext();) {
            String name = (String) it.next();
            if (name.contains(packageName)) {
                com.facebook.internal.i_2.b(TAG, "Cleaning up callback with id :" + name, null);
                removeServiceCallback(name);
            }
        }
        com.facebook.internal.i_2.g(TAG, "Removing all callbacks for app=" + packageName, null);
        android.support.v4.media.session.s_2 connections = callbackConnections;
        com.facebook.internal.i_2.b("CallbackConnectionCache", "removing device callbacks for: " + packageName, null);
        if (!StringUtils.isEmpty(packageName)) {
            ((ReadWriteLock) connections.c).writeLock().lock();
            try {
                // The keys are copied into a new list first, so the map can change during the loop
                // without disturbing the iteration.
                for (String key : new ArrayList<String>(((HashMap) connections.d).keySet())) {
                    if (key.contains(packageName)) {
                        connections.N(key);
                    }
                }
            } finally {
                ((ReadWriteLock) connections.c).writeLock().unlock();
            }
        }
    }

    @Override
    public final synchronized void stop() {
        com.facebook.internal.i_2.g(TAG, "Stopping Register Service", null);
        started = false;
        serviceCallbacks.clear();
        taskQueue.shutdown();
        callbackConnections.k();
    }

    @Override
    public final void saveAll(ArrayList explorers) throws DeviceLookupException {
        try {
            DiscoveryManager2.stopSearch(explorers);
        } catch (IllegalStateException e) {
            throw new DeviceLookupException("Fail to cancel search on explorers", e);
        }
    }

    @Override
    public final ServiceProcessor getProcessor() {
        return new ServiceWrapper(this, 19);
    }

    @Override
    public final void addChannel(DeviceCallback cb) {
        try {
            this.callbackConnections.a(cb, sequenceLock, MjpegServerKt.class);
        } catch (IllegalArgumentException e) {
            com.facebook.internal.i_2.k(TAG, "Illegal add listener argument: " + com.bumptech.glide.d_2.A(cb) + " Reason:" + e.getMessage(), null);
        }
    }

    @Override
    public final void removeChannel(DeviceCallback cb) {
        this.removeServiceCallback(cb.callbackService.sid);
    }

    @Override
    public final void updateService(ServiceDescription2 sd, List explorers, boolean del) {
        try {
            try {
                DiscoveryManager2.startSearch(explorers, del);
            } catch (IllegalStateException e) {
                if (explorers != null)
                    throw new DeviceLookupException("Search for all devices on explorers failed", e);
                com.facebook.internal.i_2.g(TAG, "Full search on SearchAll that ran into a problem on an individual explorer: " + e.getMessage(), null);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
