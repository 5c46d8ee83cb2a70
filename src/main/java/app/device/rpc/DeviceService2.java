/*
 * Lists the device-service operations as plain method calls; DeviceServiceClient implements each
 * one by writing the arguments as a request, reading the reply and returning its result, if any.
 * Three methods declare DeviceLookupException.
 */
package app.device.rpc;

import java.util.List;
import errors.DeviceLookupException;

public interface DeviceService2 {

    ServiceDescription2 getLocalService(String serviceId);

    UserInfo getCurrentUserInfo(boolean bypassUserSelection);

    ConnectionRequest getDeviceServicesBySid(String sid);

    void deregisterUserListener(DeviceCallback callback);

    ConnectionRequest getDeviceServices();

    Device getFullDeviceInfo();

    void remoteServicesLost(Device device, List<ServiceDescription2> remoteServices, String connMode) throws DeviceLookupException;

    void remoteServicesFound(Device device, List<ServiceDescription2> remoteServices, String connMode) throws DeviceLookupException;

    ConnectionRequest exchangeDeviceServices(ConnectionRequest request, String connMode) throws DeviceLookupException;

    /**
     * bypassUserSelection is a primitive, so unlike callback it is never null.
     */
    void registerUserListener(DeviceCallback callback, boolean bypassUserSelection);

    DeviceCallback getDataExporterFor(String srcDeviceUdn);
}
