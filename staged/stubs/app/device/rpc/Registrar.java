// Stand-in for the device-link SDK's registrar interface: the device registry's calls.
package app.device.rpc;

public interface Registrar extends DeviceRegistry {
}
