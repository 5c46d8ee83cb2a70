// Stand-in for the recovered device-link SDK's registry entry type named in the DeviceRegistry
// interface (no member of it is called).
package app.device.rpc;

public class DeviceEntry {
}
