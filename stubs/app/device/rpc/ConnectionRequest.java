// Stand-in for the device-link SDK's device-services record: a device and the list of its service descriptions.
package app.device.rpc;

import java.util.List;

public class ConnectionRequest {
    public Device device;
    public List<ServiceDescription2> services;

    public ConnectionRequest() {
    }

    public ConnectionRequest(Device device, List<ServiceDescription2> services) {
        this.device = device;
        this.services = services;
    }
}
