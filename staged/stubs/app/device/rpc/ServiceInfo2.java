// Stand-in for the recovered device-link SDK's connection info of a registered service: the device
// it is on, the local default device, and the connection id and version used in its headers; a
// registrar's answer also carries a result code (isSet[0]) and the revision of its services.
package app.device.rpc;

public class ServiceInfo2 {
    public Device device;
    public Device defaultDevice;
    public String connectionId;
    public int queueId;
    public int code;
    public boolean[] isSet = new boolean[1];
    public String revision;
}
