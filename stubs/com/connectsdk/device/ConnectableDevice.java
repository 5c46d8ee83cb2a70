// Replacement for the Connect SDK (not served): one TV found by discovery with the services it
// speaks. Capabilities are the services themselves (getCapability gives the first service that
// implements the asked interface). connect() connects every service and reports to the listeners.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice implements DeviceService.Listener {
    private final String id;
    private final String ipAddress;
    private String friendlyName;
    private String modelName;
    private String manufacturer;
    private final Map<String, DeviceService> services = new LinkedHashMap<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private DeviceService.PairingType pairingType = DeviceService.PairingType.NONE;
    private volatile long lastSeen = System.currentTimeMillis();

    public ConnectableDevice(String id, ServiceDescription description) {
        this.id = id;
        this.ipAddress = description.getIpAddress();
        update(description);
    }

    /** Discovery heard the device again. */
    public void markSeen() {
        lastSeen = System.currentTimeMillis();
    }

    public long getLastSeen() {
        return lastSeen;
    }

    /** Takes the names a newer description gives; true when one of them changed. */
    public boolean update(ServiceDescription d) {
        boolean changed = false;
        if (d.getFriendlyName() != null && !d.getFriendlyName().equals(friendlyName)) {
            friendlyName = d.getFriendlyName();
            changed = true;
        }
        if (d.getModelName() != null && !d.getModelName().equals(modelName)) {
            modelName = d.getModelName();
            changed = true;
        }
        if (d.getManufacturer() != null && !d.getManufacturer().equals(manufacturer)) {
            manufacturer = d.getManufacturer();
            changed = true;
        }
        return changed;
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    /** Id of the device's first service ("Roku", "webOS TV", "DLNA"...). */
    public synchronized String getServiceId() {
        return services.isEmpty() ? null : services.keySet().iterator().next();
    }

    /** The service ids joined by commas, or null when the device has none. */
    public synchronized String getConnectedServiceNames() {
        return services.isEmpty() ? null : String.join(", ", services.keySet());
    }

    public synchronized List<DeviceService> getServices() {
        return new ArrayList<>(services.values());
    }

    public synchronized DeviceService getServiceByName(String serviceName) {
        return services.get(serviceName);
    }

    public synchronized void addService(DeviceService service) {
        services.put(service.getServiceName(), service);
        service.setListener(this);
    }

    public synchronized <T> T getCapability(Class<T> capability) {
        for (DeviceService s : services.values()) {
            if (capability.isInstance(s)) {
                return capability.cast(s);
            }
        }
        return null;
    }

    public synchronized boolean hasCapability(String capability) {
        for (DeviceService s : services.values()) {
            if (s.hasCapability(capability)) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean isConnected() {
        if (services.isEmpty()) {
            return false;
        }
        for (DeviceService s : services.values()) {
            if (!s.isConnected()) {
                return false;
            }
        }
        return true;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public void connect() {
        if (isConnected()) {
            Util.runOnUI(() -> {
                for (ConnectableDeviceListener l : listeners) {
                    l.onDeviceReady(this);
                }
            });
            return;
        }
        for (DeviceService s : getServices()) {
            if (!s.isConnected()) {
                s.setPairingType(pairingType);
                s.connect();
            }
        }
    }

    public void disconnect() {
        for (DeviceService s : getServices()) {
            s.setListener(null);
            s.disconnect();
            s.setListener(this);
        }
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) {
                l.onDeviceDisconnected(this);
            }
        });
    }

    /** Hands the code the user read on the TV to every service that waits for one. */
    public void sendPairingKey(String pairingKey) {
        for (DeviceService s : getServices()) {
            if (!s.isConnected()) {
                s.sendPairingKey(pairingKey);
            }
        }
    }

    @Override
    public void onConnectionSuccess(DeviceService service) {
        if (isConnected()) {
            Util.runOnUI(() -> {
                for (ConnectableDeviceListener l : listeners) {
                    l.onDeviceReady(this);
                }
            });
        }
    }

    @Override
    public void onConnectionFailure(DeviceService service, ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) {
                l.onConnectionFailed(this, error);
            }
        });
    }

    @Override
    public void onPairingRequired(DeviceService service, DeviceService.PairingType type) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) {
                l.onPairingRequired(this, service, type);
            }
        });
    }

    @Override
    public void onDisconnect(DeviceService service, ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) {
                l.onDeviceDisconnected(this);
            }
        });
    }

    @Override
    public String toString() {
        return friendlyName + " (" + ipAddress + ", " + getConnectedServiceNames() + ")";
    }
}
