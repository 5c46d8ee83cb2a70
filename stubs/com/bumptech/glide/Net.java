// Stand-in for a shrinker-merged class of the recovered device-link SDK's device helpers (filed
// under Glide's package; not part of Glide): the local device and its identity, comparisons of
// devices, log strings, and the connection to the local registrar.
package com.bumptech.glide;

import app.ads.base.AbstractProtocol;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.ServiceDescription2;
import app.discovery2.RegistrarService;
import app.platform.PlatformManager;
import app.task.ConnectionManager;
import app.transport.WhisperLinkTransport;
import manager.DeviceManager;
import protocol.ProxyAdapter;

public final class Net {
    private Net() {
    }

    /** The device this app runs on, as the platform set it up. */
    public static Device getLocalDevice() {
        return PlatformManager.getInstance().platformState.router;
    }

    public static String getId(Device device) {
        return device == null ? null : device.uuid;
    }

    public static boolean isLocalDevice(Device device) {
        return device != null && device.uuid != null && device.uuid.equals(getLocalDevice().uuid);
    }

    /** A service id with a dot in it names a package-qualified service (the app's own, by name). */
    public static boolean hasFQDN(ServiceDescription2 description) {
        return description != null && description.sid != null && description.sid.contains(".");
    }

    public static String getDeviceName(Device device) {
        return device == null ? "null" : device.friendlyName;
    }

    public static String toLogString(Device device) {
        return device == null ? "null" : device.friendlyName + " (" + device.uuid + ")";
    }

    public static String toLogString(DeviceCallback callback) {
        return callback == null ? "null"
                : toLogString(callback.device) + " " + (callback.callbackService == null ? null : callback.callbackService.sid);
    }

    /** A connection to the registrar of this device, connected (its client is the registrar). */
    public static ConnectionManager getADS() {
        ConnectionManager manager = new ConnectionManager(RegistrarService.registrarDescription, new DeviceManager(0));
        manager.connect();
        return manager;
    }

    /** The binary protocol ("bp") is the only one this build speaks. */
    public static boolean isSupportedProtocol(String name) {
        return "bp".equals(name);
    }

    public static AbstractProtocol createProtocol(String name, channel.Serializer transport) {
        return isSupportedProtocol(name) ? new ProxyAdapter(transport) : null;
    }

    /** 1337 when both devices are in the same account, else 0. */
    public static int accountMatch(Device first, Device second) {
        return first != null && second != null && first.accountHint != null && first.accountHint.equals(second.accountHint) ? 1337 : 0;
    }
}
