// Stand-in for the device-link SDK's registrar interface: the device registry's calls, and starting
// discovery.
package app.device.rpc;

public interface Registrar extends DeviceRegistry {
    void startDiscovery();
}
