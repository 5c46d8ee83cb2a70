/*
 * Pairs one device with a map of its services, both set once in the constructor.
 */
package app.discovery2;

import java.util.HashMap;
import java.util.Map;

import app.device.rpc.Device;

public final class DeviceEntry {
    public final Map services;
    public final Device device;
    public DeviceEntry(Device device,HashMap services) {
        this.device = device;
        this.services = services;
    }
}
