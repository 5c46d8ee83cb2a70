// Stand-in for the recovered device-link SDK's connection info of a registered service: the device
// it is on, the local default device, and the connection id and version used in its headers.
package app.device.rpc;

public class ServiceInfo2 {
    public Device device;
    public Device defaultDevice;
    public String connectionId;
    public int queueId;
}
