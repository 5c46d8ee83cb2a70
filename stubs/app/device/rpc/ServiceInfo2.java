// Stand-in for the recovered device-link SDK's connection info of a registered service: the device
// it is on, the local default device, and the connection id and version used in its headers; a
// registrar's answer also carries a result code (isSet[0]) and the revision of its services.
package app.device.rpc;

import app.ads.base.AbstractProtocol;
import br.c_2;
import errors.DeviceLookupException;

public class ServiceInfo2 {
    public Device device;
    public Device defaultDevice;
    public String connectionId;
    public int queueId;
    public int code;
    public boolean[] isSet = new boolean[1];
    public String revision;

    /** The device (field 1), the default device (2), the connection id (3) and version (4). */
    public void write(AbstractProtocol oprot) throws DeviceLookupException {
        oprot.writeStructBegin();
        if (device != null) {
            oprot.writeFieldBegin(new c_2((byte) 12, (short) 1));
            device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (defaultDevice != null) {
            oprot.writeFieldBegin(new c_2((byte) 12, (short) 2));
            defaultDevice.write(oprot);
            oprot.writeFieldEnd();
        }
        if (connectionId != null) {
            oprot.writeFieldBegin(new c_2((byte) 11, (short) 3));
            oprot.writeString(connectionId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(new c_2((byte) 8, (short) 4));
        oprot.writeI32(queueId);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
