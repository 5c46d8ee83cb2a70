// Stand-in for the device-link SDK's service listener: told when a device's service is added or removed on a channel.
package app.device.rpc;

public interface ServiceListener {
    void onServiceAdded(Device device, ServiceDescription2 description, String channel);

    void onServiceRemoved(Device device, ServiceDescription2 description, String channel);
}
