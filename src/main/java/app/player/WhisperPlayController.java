/*
 * Keeps process-wide player discovery state in static fields. getHandler blocks until available is
 * true, then stamps the local device's extended info with the build manufacturer, the model and a
 * FlingSDKVersion capability, and returns the callback handler. initRegistrar registers the
 * RegistrarListener with the registrar, passes every channel except tcomm to updateService, and
 * reports each matching device the registrar already knows to callback. The devices map is keyed
 * by uuid and shared with RegistrarListener and DeviceStatusService.
 */
package app.player;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.PlayerDiscoveryListener;
import app.device.rpc.DeviceCallback;
import app.task.ConnectionManager;
import app.task.DeviceRequest;
import app.device.rpc.Device;
import app.device.rpc.ExtendedInfo;
import app.device.rpc.DeviceRegistry;
import app.device.rpc.Dictionary;
import errors.DeviceLookupException;
import app.server.EmptyDescriptionService;
import app.server.WpServer;

public abstract class WhisperPlayController {
    public static String appId;
    public static String clientId;
    /**
     * Values are PlayerDevice objects keyed by device uuid, as the casts in the listener classes
     * expect.
     */
    public static final HashMap devices = new HashMap();
    public static PlayerDiscoveryListener callback;
    public static DeviceRequest discoveryManager;
    public static WpServer registry;
    public static final Object lock = new Object();
    public static final Object availabilityLock = new Object();
    /**
     * getHandler waits on availabilityLock for this flag, so whatever sets it must hold that lock
     * and notify it, or waiting callers never wake.
     */
    public static volatile boolean available = false;
    public static final RegistrationLock routeListener = new RegistrationLock();

    public static final DeviceCallback getHandler() {
        synchronized (availabilityLock) {
            // The check runs in a loop so that a wakeup while the flag is still false waits again.
            // An interrupt is only logged: the thread keeps waiting and its interrupt status stays
            // cleared.
            while (!available) {
                try {
                    Log.d("WPControllerAdapter", "getHandler - wait for WhisperPlayAvailable");
                    availabilityLock.wait();
                } catch (InterruptedException e) {
                    Log.e("WPControllerAdapter", "InterruptedException msg=" + e);
                }
            }
        }
        // registry is read after the lock is released; if it is null, the method logs and returns
        // null.
        WpServer server = registry;
        if (server != null) {
            // Expects a DeviceStatusService to be registered on the server, since its info
            // supplies the handler that is returned.
            EmptyDescriptionService eventServiceAdapter = (EmptyDescriptionService) server.findServiceByClass(DeviceStatusService.class);
            DeviceCallback callbackHandlerFromContext = eventServiceAdapter.info;
            Device device = callbackHandlerFromContext.device;
            if (device.exInfo == null) {
                device.exInfo = new ExtendedInfo();
            }
            ExtendedInfo extendedInfo = device.exInfo;
            extendedInfo.manufacturer = Build.MANUFACTURER;
            extendedInfo.model = Build.MODEL;
            Dictionary extensions = new Dictionary();
            // An existing capabilities dictionary and its map are reused, so entries already there
            // are kept. For example, {a=b} becomes {a=b, FlingSDKVersion=1.4.0}; with no
            // dictionary, a new empty one is filled.
            Map map = new HashMap();
            Dictionary existing = callbackHandlerFromContext.device.exInfo.capabilities;
            if (existing != null) {
                Map properties = existing.entries;
                if (properties != null) {
                    map = properties;
                }
                extensions = existing;
            }
            map.put("FlingSDKVersion", "1.4.0");
            extensions.entries = map;
            ExtendedInfo updatedInfo = callbackHandlerFromContext.device.exInfo;
            updatedInfo.capabilities = extensions;
            return callbackHandlerFromContext;
        }
        Log.e("WPControllerAdapter", "getHandler - mCallbackHandler was null");
        return null;
    }

    public static void initRegistrar() {
        ConnectionManager connectionManager = null;
        try {
            // The connection is closed in the finally block whether setup succeeds or fails.
            connectionManager = com.bumptech.glide.d_2.L();
            DeviceRegistry registrar = (DeviceRegistry) connectionManager.getClient();
            if (registry != null) {
                // Holding lock stops concurrent calls from interleaving channel setup with the
                // initial discovery reports.
                synchronized (lock) {
                    EmptyDescriptionService eventServiceAdapter = (EmptyDescriptionService) registry.findServiceByClass(RegistrarListener.class);
                    registrar.addChannel(eventServiceAdapter.info);
                    Log.i("WPControllerAdapter", "initRegistrarListener - searchAll");
                    List routes = registrar.listChannels();
                    // tcomm is removed from the channel list, and a null list becomes an empty
                    // one.
                    if (routes != null) {
                        routes.remove("tcomm");
                    } else {
                        routes = new ArrayList();
                    }
                    registrar.updateService(null, routes, false);
                    // Devices reported here get new PlayerDevice objects that are not stored in
                    // devices. A failing callback is logged and the loop goes on.
                    ArrayList filterDevices = filterDevices(registrar, discoveryManager);
                    for (Device device : (ArrayList<Device>) filterDevices) {
                        try {
                            callback.playerDiscovered(new PlayerDevice(device));
                        } catch (Exception e) {
                            Log.e("WPControllerAdapter", "Exception in client discovery callback", e);
                        }
                    }
                    Log.i("WPControllerAdapter", "Number of initial devices supporting:" + filterDevices.size());
                }
            } else {
                Log.e("WPControllerAdapter", "initRegistrar - CallbackHandler was null");
            }
        } catch (DeviceLookupException e2) {
            Log.e("WPControllerAdapter", "TException connecting to registrar", e2);
        } finally {
            if (connectionManager != null) {
                connectionManager.close();
            }
        }
    }

    /**
     * Keeps a device only when its route map is non-empty and is not just cloud. For example,
     * {cloud} is dropped, {cloud, inet} is kept, and a null or empty map is dropped.
     */
    public static ArrayList filterDevices(DeviceRegistry registrar, DeviceRequest request) {
        List found = registrar.listServicesByQuery(request);
        ArrayList arrayList = new ArrayList();
        for (Device device : (List<Device>) found) {
            boolean skip = true;
            Map map = device.routes;
            boolean hasRoutes = map != null;
            if (hasRoutes) {
                Log.d("WPControllerAdapter", "device=" + device.uuid + " routes=" + map.keySet().toString());
                if (map.size() > 0) {
                    // devices reachable only through the cloud route are left out
                    skip = map.containsKey("cloud") && map.size() == 1;
                }
            }
            if (!skip) {
                arrayList.add(device);
            }
        }
        return arrayList;
    }
}
