// Stand-in for the recovered device-link SDK's device-and-services record (a device with the list
// of services it offers), as exchanged between devices.
package app.device.rpc;

import java.util.ArrayList;
import java.util.List;

public class ConnectionRequest {
    public Device device;
    public List<ServiceDescription2> services;

    public ConnectionRequest() {
        services = new ArrayList<>();
    }

    public ConnectionRequest(Device device, List<ServiceDescription2> services) {
        this.device = device;
        this.services = services;
    }
}
