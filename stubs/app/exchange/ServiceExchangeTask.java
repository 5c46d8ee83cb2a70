// Stand-in for the recovered device-link SDK's service exchange with a device that connected over a
// channel: the local device and its services are sent to the device's device-services endpoint, and
// the device with the services it answers is recorded with the discovery manager as found by the
// explorer.
package app.exchange;

import app.callback.ConnectionCallback;
import app.core.ExplorerRegistry;
import app.device.rpc.ConnectionRequest;
import app.device.rpc.Device;
import app.device.rpc.DeviceService2;
import app.device.rpc.ServiceDescription2;
import app.discovery2.DiscoveryListener;
import app.task.ConnectionManager;
import app.task.DeviceMessenger;
import discovery.DiscoveryManager2;
import errors.DeviceLookupException;

public class ServiceExchangeTask implements Runnable {
    public final DiscoveryManager2 manager;
    public final Device device;
    public final DiscoveryListener explorer;
    public final String channel;
    public final String route;
    public final int kind;

    public ServiceExchangeTask(DiscoveryManager2 manager, Device device, DiscoveryListener explorer, String channel,
            String route, int kind) {
        this.manager = manager;
        this.device = device;
        this.explorer = explorer;
        this.channel = channel;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConnectionRequest local = new ConnectionRequest(com.bumptech.glide.d_2.G(),
                ExplorerRegistry.getInstance().getRegistry().getAllServices());
        ConnectionManager connection = new ConnectionManager(device, com.bumptech.glide.d_2.z(), new ConnectionCallback(8, null));
        try {
            ConnectionRequest remote = ((DeviceService2) connection.connect((int) DeviceMessenger.timeoutMillis))
                    .exchangeDeviceServices(local, channel);
            manager.deviceFound(explorer, remote.device);
            for (ServiceDescription2 service : remote.services) {
                manager.serviceAdded(explorer, service, remote.device);
            }
        } catch (DeviceLookupException e) {
            com.facebook.internal.i_2.c("ServiceExchangeTask", "Service exchange failed with " + device.uuid, e);
        } finally {
            connection.close();
        }
    }
}
