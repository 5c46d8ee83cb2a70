// A shrinker-merged class of the app's own statics that was filed under Glide's package (it is not
// part of Glide). Only the members the app calls are here:
//   b, c:       the Fire TV platform App.onCreate sets up, and whether it has been.
//   a0(context, name): the file of a preferences DataStore named name (files/datastore/<name>.preferences_pb,
//              as datastore-preferences' preferencesDataStoreFile builds it).
//   N(device): the TV type string of a discovered device, the names the remote screens, the
//              connection steps and the analytics events switch on.
//   f:         the action a full reactive buffer runs (none: RxJava's empty action).
//   q:         the start-and-step role that the merged holder (TypedHolder) hands on to first (none).
//   F(owner):  a lifecycle owner's coroutine scope (lifecycleScope).
//   R():       whether the connection manager's cast device has an "AndroidTV" service (the
//              Android TV remote protocol, beside the "AndroidTV2" one).
//   a0(context, name): the file of a Preferences DataStore named name (files/datastore/
//              <name>.preferences_pb, the path androidx.datastore's preferencesDataStoreFile gives).
package com.bumptech.glide;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import android.content.Context;

import java.io.File;
import java.util.Locale;

import remote.connection.RemoteConnectionManager;

public final class d_2 {
    /** The Fire TV platform that App.onCreate sets up (see stubs/config/InitConfig), and whether it was. */
    public static Object b;
    public static boolean c;
    public static final io.reactivex.functions.Action f = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
    public static final androidx.appcompat.widget.z0_2 q = androidx.appcompat.widget.z0_2.NONE;
    private d_2() {
    }

    /**
     * "SamsungTV" and "SonyTV" by the maker (they have their own remote protocols), else by the
     * services discovery found: "RokuTV" (Roku ECP), "LG" (webOS or Netcast), "AndroidTV" (Android
     * TV remote service), "ChromeCastTV" (Chromecast); any other device gets its first service id
     * ("DLNA", "FireTV", "DIAL"...), and a null device null.
     */
    public static String N(ConnectableDevice device) {
        if (device == null) {
            return null;
        }
        String manufacturer = device.getManufacturer() == null ? "" : device.getManufacturer().toLowerCase(Locale.ROOT);
        if (manufacturer.contains("samsung")) {
            return "SamsungTV";
        }
        if (manufacturer.contains("sony")) {
            return "SonyTV";
        }
        if (hasService(device, "Roku")) {
            return "RokuTV";
        }
        if (hasService(device, "webOS TV") || hasService(device, "Netcast TV")) {
            return "LG";
        }
        if (hasService(device, "AndroidTV") || hasService(device, "AndroidTV2")) {
            return "AndroidTV";
        }
        if (hasService(device, "Chromecast")) {
            return "ChromeCastTV";
        }
        return device.getServiceId();
    }

    public static boolean R() {
        ConnectableDevice castDevice = RemoteConnectionManager.getInstance().getCastDevice();
        return castDevice != null && hasService(castDevice, "AndroidTV");
    }

    private static boolean hasService(ConnectableDevice device, String id) {
        for (DeviceService service : device.getServices()) {
            if (id.equals(service.getServiceName())) {
                return true;
            }
        }
        return false;
    }

    public static File a0(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
    }

    // Device-link SDK helpers merged into this class (their callers are under app/discovery*, app/platform):
    //   G(): the local device (a copy of the platform's), H(): its uuid, U(d): whether d is it;
    //   z(): the registrar's own service description; A, B, C: log text for a callback and a device;
    //   S(sid) / T(sd): whether a service id is a callback id ("wlink_cb_" prefix, as createCallback makes them);
    //   E(remote, local): the access levels the remote device may see (bit n = level n: all on the same
    //   device, 0-2 on the same account, else 0-1); W(sd, mask): whether sd's level is among them;
    //   e(d, channel, timeout): whether the device's route on channel takes a TCP connection in time;
    //   v(d): the host of its "inet" route; j0(appData, tag): appData trimmed, null when empty.
    public static app.device.rpc.Device G() {
        app.platform.AndroidPlatform platform = app.platform.PlatformManager.getInstance().platformState;
        return platform == null || platform.router == null ? null : new app.device.rpc.Device(platform.router);
    }

    public static String H() {
        app.device.rpc.Device device = G();
        return device == null ? null : device.uuid;
    }

    public static boolean U(app.device.rpc.Device device) {
        return device != null && device.uuid != null && device.uuid.equals(H());
    }

    /** The description the mDNS engine announces this device by: the registrar's, typed by its id. */
    public static app.device.rpc.ServiceDescription2 z() {
        app.device.rpc.ServiceDescription2 description = app.discovery2.RegistrarService.registrarDescription;
        description.apiServiceType = description.sid;
        return description;
    }

    public static app.task.ConnectionManager L() {
        return Net.getADS();
    }

    public static app.ads.base.AbstractProtocol l(String name, app.transport.WhisperLinkTransport transport) {
        return Net.createProtocol(name, transport);
    }

    /** The device with this uuid when it is this one (other devices are held by the discovery store). */
    public static app.device.rpc.Device x(String uuid) {
        app.device.rpc.Device local = Net.getLocalDevice();
        return uuid != null && uuid.equals(local.uuid) ? local : null;
    }

    public static String A(app.device.rpc.DeviceCallback callback) {
        if (callback == null) {
            return "null";
        }
        String sid = callback.callbackService == null ? null : callback.callbackService.sid;
        return B(callback.device) + " sid=" + sid + " channel=" + callback.commChannelId;
    }

    public static String B(app.device.rpc.Device device) {
        return device == null ? "null" : device.friendlyName + " (" + device.uuid + ")";
    }

    public static String C(app.device.rpc.Device device) {
        return device == null ? "null" : B(device) + " routes=" + (device.routes == null ? null : device.routes.keySet());
    }

    public static boolean S(String sid) {
        return sid != null && sid.startsWith("wlink_cb_");
    }

    public static boolean T(app.device.rpc.ServiceDescription2 description) {
        return description != null && S(description.sid);
    }

    public static int E(app.device.rpc.Device remote, app.device.rpc.Device local) {
        if (remote != null && local != null && remote.uuid != null && remote.uuid.equals(local.uuid)) {
            return 0xF;
        }
        if (remote != null && local != null && remote.accountHash != null && !remote.accountHash.isEmpty()
                && remote.accountHash.equals(local.accountHash)) {
            return 0x7;
        }
        return 0x3;
    }

    public static boolean W(app.device.rpc.ServiceDescription2 description, int levels) {
        return description != null && description.accessLevel >= 0 && description.accessLevel < 32
                && (levels & (1 << description.accessLevel)) != 0;
    }

    public static boolean e(app.device.rpc.Device device, String channel, int timeoutMillis) {
        app.device.rpc.InetEndpoint route = device == null || device.routes == null ? null : device.routes.get(channel);
        if (route == null || route.host == null) {
            return false;
        }
        try (java.net.Socket socket = new java.net.Socket()) {
            socket.connect(new java.net.InetSocketAddress(route.host, route.port), timeoutMillis);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public static String v(app.device.rpc.Device device) {
        app.device.rpc.InetEndpoint route = device == null || device.routes == null ? null : device.routes.get("inet");
        return route == null ? null : route.host;
    }

    public static String j0(String appData, String tag) {
        if (appData == null || appData.trim().isEmpty()) {
            return null;
        }
        return appData.trim();
    }

    /** The description of the service a query names among those registered on this device; null when none is. */
    public static app.device.rpc.ServiceDescription2 b0(app.device.rpc.DeviceQuery query) {
        app.discovery2.SearchEntry entry = (app.discovery2.SearchEntry) app.core.ExplorerRegistry.getInstance()
                .getRegistrarService().serviceCallbacks.get(query.name);
        return entry == null ? null : entry.descriptor;
    }

    /** The coroutine scope of a lifecycle owner (lifecycleScope). */
    public static kotlinx.coroutines.CoroutineScope F(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
