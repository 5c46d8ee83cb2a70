// Stand-in for the recovered device-link SDK's lookup of a service by name, optionally on one
// device; onlySelf (set when isSet[0]) asks for this device alone.
package app.device.rpc;

public class DeviceQuery {
    public Device device;
    public String name;
    public boolean onlySelf;
    public boolean[] isSet = new boolean[1];

    public DeviceQuery() {
    }

    public DeviceQuery(Device device, String name) {
        this.device = device;
        this.name = name;
    }
}
