/*
 * Query holding a name and, through the second constructor, a device, both stored in fields
 * inherited from DeviceQuery.
 */
package app.task;

import app.device.rpc.Device;
import app.device.rpc.DeviceQuery;

public final class DeviceRequest extends DeviceQuery {
    public DeviceRequest(String name) {
        this.name = name;
    }

    public DeviceRequest(Device device, String name) {
        this.name = name;
        this.device = device;
    }
}
