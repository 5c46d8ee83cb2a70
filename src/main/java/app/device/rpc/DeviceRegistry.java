/*
 * Declares the operations callers use to look up, list, save and remove devices, services and
 * channels; it holds no state and every method is abstract, so behavior and any ordering rules
 * come from the implementing class. Services are passed as a ServiceDescription2 paired with a
 * list of channels, while name lookups return ServiceInfo2.
 */
package app.device.rpc;

import java.util.ArrayList;
import java.util.List;
import errors.DeviceLookupException;

/**
 * Only applyPermissions, getDevice, resolveDeviceName, mergeChannels, queryDevices and saveAll
 * declare DeviceLookupException. The other methods raise no checked failure for callers to handle. Lists are raw, so
 * element types are not enforced at compile time.
 */
public interface DeviceRegistry {
    public void applyPermissions(int flags, boolean enabled, List items) throws DeviceLookupException;

    public void assignChannels(ServiceDescription2 service, List channels);

    public void addChannel(DeviceCallback entry);

    public Device getDevice(String id) throws DeviceLookupException;

    public void deleteChannel(DeviceCallback entry);

    public void disconnect();

    public void removeChannel(DeviceCallback entry);

    public void removeDeviceById(String id);

    public ArrayList listAllDevices();

    public List listServicesForDevice(Device device);

    /**
     * verifyConnectivity also declares DeviceLookupException, so callers passing a device list
     * must handle it.
     */
    public void verifyConnectivity(List devices) throws DeviceLookupException;

    public String resolveDeviceName(String id) throws DeviceLookupException;

    public void updateService(ServiceDescription2 service, List channels, boolean flag);

    public void updateServiceChannels(ServiceDescription2 service, List channels);

    /**
     * Returns a DeviceCallback, the type that addChannel, deleteChannel and removeChannel take.
     */
    public DeviceCallback createEntry(String name, String idString, int deviceId, short connectionFlag, int serialNumber);

    public ArrayList listChannels();

    public ServiceDescription2 mergeChannels(ServiceDescription2 service, List channels) throws DeviceLookupException;

    public ArrayList queryDevices(DeviceQuery query) throws DeviceLookupException;

    public ArrayList listServiceDescriptions();

    /**
     * Declares DeviceLookupException, whereas lookupService, which takes the same String and
     * returns the same type, declares none.
     */
    public ServiceInfo2 findServiceByName(String name) throws DeviceLookupException;

    public void deregisterService(ServiceDescription2 service);

    public void removeService(ServiceDescription2 service);

    public ArrayList listServices();

    public ArrayList listServicesByQuery(DeviceQuery query);

    public ServiceInfo2 lookupService(String name);

    public void saveAll(ArrayList items) throws DeviceLookupException;
}
