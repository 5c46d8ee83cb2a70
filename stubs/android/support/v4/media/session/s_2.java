// Stand-in for a shrinker-merged class of the device-link SDK (filed under the support media package,
// not part of it), in the roles its callers make it for:
//  - (listener classes): the registry of callback connections: c the read-write lock, d the caches by
//    callback key, e the callbacks by the same key; a adds, O removes, N drops a key, w lists the
//    callbacks, v gives a callback's cache, F runs a result callback on it, k shuts all down;
//  - (): the devices a discovery manager tracks: c the tracked devices by uuid, d and f its locks; I merges
//    connection requests, L re-reports every device, m copies a tracked device, x finds a service's hosts;
//  - (22, registrar, local device, search entry): the "service removed" result callback of a callback
//    service;
//  - (transport, channel, connection info, 24): an associated transport: c the transport, d the channel,
//    f the connection info;
//  - (route, context): a local inet route's link, c the Wi-Fi SSID that A() gives;
//  - WorkManager's runtime extras (only the type is named).
package android.support.v4.media.session;

import app.device.rpc.ConnectionRequest;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.ServiceDescription2;
import app.device.rpc.ServiceListener;
import app.discovery2.CallbackConnectionCache;
import app.discovery2.CallbackConnectionTask;
import app.discovery2.DiscoveryListener;
import app.discovery2.MergeResult;
import app.discovery2.SearchEntry;
import app.task.ResultCallback;
import discovery.TrackedDevice;
import thrift.ClientFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class s_2 implements ResultCallback {
    public final int kind;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Class[] classes;

    public s_2(Class[] listenerClasses) {
        kind = -1;
        classes = listenerClasses;
        c = new ReentrantReadWriteLock();
        d = new HashMap<String, CallbackConnectionCache>();
        e = new HashMap<String, DeviceCallback>();
    }

    public s_2() {
        kind = -2;
        c = new HashMap<String, TrackedDevice>();
        d = new Object();
        f = new Object();
    }

    public s_2(int kind, Object registrar, Object device, Object entry) {
        this.kind = kind;
        c = registrar;
        d = device;
        e = entry;
    }

    public s_2(Object transport, Object channel, Object connectionInfo, int kind) {
        this.kind = kind;
        c = transport;
        d = channel;
        f = connectionInfo;
    }

    public s_2(Object route, Object context) {
        kind = -3;
        d = route;
        c = ssid((android.content.Context) context);
    }

    static String ssid(android.content.Context context) {
        try {
            android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context.getApplicationContext()
                    .getSystemService(android.content.Context.WIFI_SERVICE);
            android.net.wifi.WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            return info == null ? null : info.getSSID();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public final String A() {
        return (String) c;
    }

    // --- callback connections

    static String key(DeviceCallback callback) {
        return callback.device.uuid + "/" + callback.callbackService.sid;
    }

    public final void a(DeviceCallback callback, ClientFactory factory, Class listenerClass) {
        if (callback == null || callback.device == null || callback.callbackService == null) {
            throw new IllegalArgumentException("callback, its device and its service must be set");
        }
        if (classes == null || !Arrays.asList(classes).contains(listenerClass)) {
            throw new IllegalArgumentException("not a listener class of this registry: " + listenerClass);
        }
        String key = key(callback);
        ((ReadWriteLock) c).writeLock().lock();
        try {
            if (!((Map) d).containsKey(key)) {
                ((Map) d).put(key, new CallbackConnectionCache(callback, factory));
                ((Map) e).put(key, callback);
            }
        } finally {
            ((ReadWriteLock) c).writeLock().unlock();
        }
    }

    public final void O(DeviceCallback callback) {
        if (callback == null || callback.device == null || callback.callbackService == null) {
            throw new IllegalArgumentException("callback, its device and its service must be set");
        }
        ((ReadWriteLock) c).writeLock().lock();
        try {
            N(key(callback));
        } finally {
            ((ReadWriteLock) c).writeLock().unlock();
        }
    }

    /** Callers hold the write lock. */
    public final void N(String key) {
        ((Map) e).remove(key);
        CallbackConnectionCache cache = (CallbackConnectionCache) ((Map) d).remove(key);
        if (cache != null) {
            synchronized (cache) {
                cache.enabled = false;
            }
            cache.executor.shutdown();
        }
    }

    public final Set w() {
        ((ReadWriteLock) c).readLock().lock();
        try {
            return new HashSet(((Map) e).values());
        } finally {
            ((ReadWriteLock) c).readLock().unlock();
        }
    }

    public final CallbackConnectionCache v(DeviceCallback callback) {
        ((ReadWriteLock) c).readLock().lock();
        try {
            return (CallbackConnectionCache) ((Map) d).get(key(callback));
        } finally {
            ((ReadWriteLock) c).readLock().unlock();
        }
    }

    public final void F(DeviceCallback callback, ResultCallback result) {
        CallbackConnectionCache cache = v(callback);
        if (cache == null) {
            com.facebook.internal.i_2.g("CallbackConnectionCache", "No callback data found when trying to invoke callback: " + com.bumptech.glide.d_2.A(callback), null);
            return;
        }
        try {
            cache.executor.execute(new CallbackConnectionTask(this, callback, result, cache, 1));
        } catch (RejectedExecutionException ex) {
            com.facebook.internal.i_2.g("CallbackConnectionCache", "couldn't invoke callback on executor. reason: " + ex.getMessage(), null);
        }
    }

    public final void k() {
        ((ReadWriteLock) c).writeLock().lock();
        try {
            for (Object key : new ArrayList(((Map) d).keySet())) {
                N((String) key);
            }
        } finally {
            ((ReadWriteLock) c).writeLock().unlock();
        }
    }

    // --- tracked devices

    public static Device m(TrackedDevice tracked) {
        return new Device(tracked.device);
    }

    static ConnectionRequest record(TrackedDevice tracked) {
        return new ConnectionRequest(new Device(tracked.device), new ArrayList<>(tracked.services.values()));
    }

    /** Merges each request into the tracked device of its uuid; the results that changed something. */
    public final List I(DiscoveryListener explorer, List requests) {
        ArrayList<MergeResult> results = new ArrayList<>();
        synchronized (f) {
            synchronized (d) {
                for (Object item : requests) {
                    ConnectionRequest request = (ConnectionRequest) item;
                    Map<String, TrackedDevice> devices = (Map<String, TrackedDevice>) c;
                    TrackedDevice tracked = devices.get(request.device.uuid);
                    MergeResult result = new MergeResult();
                    boolean changed = false;
                    if (tracked == null) {
                        tracked = new TrackedDevice(new Device(request.device));
                        devices.put(request.device.uuid, tracked);
                        result.deviceChanged = true;
                        for (String route : request.device.routes.keySet()) {
                            MergeResult.addRouteChanged(result, route);
                        }
                        changed = true;
                    } else {
                        for (Map.Entry<String, ?> route : request.device.routes.entrySet()) {
                            Object old = tracked.device.routes.get(route.getKey());
                            if (old == null || !old.equals(route.getValue())) {
                                ((Map) tracked.device.routes).put(route.getKey(), route.getValue());
                                MergeResult.addRouteChanged(result, route.getKey());
                                changed = true;
                            }
                        }
                    }
                    HashSet<String> offered = new HashSet<>();
                    for (ServiceDescription2 service : request.services) {
                        offered.add(service.sid);
                        ServiceDescription2 old = tracked.services.put(service.sid, service);
                        if (old == null) {
                            if (result.svcFound == null) result.svcFound = new HashMap();
                            result.svcFound.put(service.sid, service);
                            changed = true;
                        } else if (!old.equals(service)) {
                            if (result.svcChanged == null) result.svcChanged = new HashMap();
                            result.svcChanged.put(service.sid, service);
                            changed = true;
                        }
                    }
                    for (String sid : new ArrayList<>(tracked.services.keySet())) {
                        if (!offered.contains(sid)) {
                            if (result.svcLost == null) result.svcLost = new HashMap();
                            result.svcLost.put(sid, tracked.services.remove(sid));
                            changed = true;
                        }
                    }
                    if (changed) {
                        result.rec = record(tracked);
                        results.add(result);
                    }
                }
            }
        }
        return results;
    }

    /** Every tracked device reported again as changed (after the local device changed). */
    public final List L() {
        ArrayList<MergeResult> results = new ArrayList<>();
        synchronized (d) {
            for (TrackedDevice tracked : ((Map<String, TrackedDevice>) c).values()) {
                MergeResult result = new MergeResult();
                result.deviceChanged = true;
                result.rec = record(tracked);
                results.add(result);
            }
        }
        return results;
    }

    /** The tracked devices offering the service, each with that service alone. Callers hold d. */
    public final List x(String sid) {
        ArrayList<ConnectionRequest> found = new ArrayList<>();
        for (TrackedDevice tracked : ((Map<String, TrackedDevice>) c).values()) {
            ServiceDescription2 service = tracked.services.get(sid);
            if (service != null) {
                ArrayList<ServiceDescription2> services = new ArrayList<>();
                services.add(service);
                found.add(new ConnectionRequest(new Device(tracked.device), services));
            }
        }
        return found;
    }

    // --- "service removed" result callback (kind 22)

    @Override
    public void onResult(Object client) {
        SearchEntry entry = (SearchEntry) e;
        String channel = entry.channels == null || entry.channels.isEmpty() ? null : (String) entry.channels.get(0);
        ((ServiceListener) client).onServiceRemoved((Device) d, entry.descriptor, channel);
    }

    @Override
    public void onError(int code) {
        com.facebook.internal.i_2.c("RegistrarService", "Failed to connect to service removed callback: " + code, null);
    }
}
