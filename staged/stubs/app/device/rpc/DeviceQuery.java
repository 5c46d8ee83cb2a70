// Stand-in for the recovered device-link SDK's lookup of a service by name, optionally on one
// device.
package app.device.rpc;

public class DeviceQuery {
    public Device device;
    public String name;

    public DeviceQuery() {
    }

    public DeviceQuery(Device device, String name) {
        this.device = device;
        this.name = name;
    }
}
