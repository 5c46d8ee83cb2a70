/*
 * Sends the local device's service list to another device for one target service. sendMessage
 * first resolves the target id from the service name. It then builds a ConnectionRequest from the
 * local registry's services and the local device, closing that registry connection. Only then does
 * it open a second connection to the remote device and call exchangeDeviceServices. Each failure
 * it checks for ends in false rather than an exception.
 */
package app.task;

import app.callback.ConnectionCallback;
import app.device.rpc.Device;
import app.device.rpc.DeviceRegistry;
import app.device.rpc.DeviceService2;
import app.device.rpc.ConnectionRequest;
import app.device.rpc.ServiceDescription2;
import app.device.rpc.ServiceMarker;
import errors.DeviceLookupException;
import strings.StringUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class DeviceMessenger {
    /**
     * 10,000 ms, cast to int when passed to connect.
     */
    public static final long timeoutMillis;

    static {
        timeoutMillis = TimeUnit.SECONDS.toMillis(10L);
    }

    public static boolean sendMessage(Device device, String serviceName) {
        if (device != null && !StringUtils.isEmpty(serviceName)) {
            // An id that extracts as empty ends the call with false before any connection is made.
            String target = ServiceMarker.extractServiceId(serviceName);
            if (StringUtils.isEmpty(target)) {
                return false;
            } else {
                ConnectionManager manager = null;
                ConnectionRequest allServices;
                try {
                    manager = com.bumptech.glide.d_2.L();
                    Object client;
                    // The client field is read under the manager's monitor; the manager is closed
                    // in the finally block whether or not the lookup succeeds.
                    synchronized (manager) {
                        client = manager.client;
                    }
                    DeviceRegistry localRegistry = (DeviceRegistry) client;
                    List services = localRegistry.listServiceDescriptions();
                    // No local services, or no local device, leaves allServices null, which makes
                    // the method return false below.
                    if (services == null || services.isEmpty()) {
                        allServices = null;
                    } else {
                        Device localDevice = localRegistry.getDevice(com.bumptech.glide.d_2.H());
                        if (localDevice == null) {
                            allServices = null;
                        } else {
                            allServices = new ConnectionRequest(localDevice, services);
                        }
                    }
                } catch (DeviceLookupException e) {
                    allServices = null;
                } finally {
                    if (manager != null) {
                        manager.close();
                    }
                }

                if (allServices == null) {
                    return false;
                } else {
                    ServiceDescription2 description = com.bumptech.glide.d_2.z();
                    ConnectionManager connectionManager = new ConnectionManager(device, description,
                            new ConnectionCallback(8, (Object) null));

                    // True is returned only after the exchange call finishes; a
                    // DeviceLookupException gives false, and the connection is closed either way.
                    try {
                        ((DeviceService2) connectionManager.connect((int) timeoutMillis)).exchangeDeviceServices(allServices, target);
                    } catch (DeviceLookupException e) {
                        return false;
                    } finally {
                        connectionManager.close();
                    }
                    return true;
                }
            }
        } else {
            return false;
        }
    }
}
