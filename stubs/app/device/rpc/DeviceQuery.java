// Stand-in for the recovered device-link SDK's lookup of a service by name, optionally on one
// device; onlySelf (set when isSet[0]) asks for this device alone.
package app.device.rpc;

import app.ads.base.AbstractProtocol;
import br.c_2;
import channel.EncodeException;
import errors.DeviceLookupException;
import java.io.IOException;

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

    /** The device (field 1) and the name (field 2); other fields are skipped. */
    public void read(AbstractProtocol iprot) throws DeviceLookupException {
        try {
            iprot.readStructBegin();
            for (c_2 field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
                if (field.id == 1 && field.type == 12) {
                    device = new Device();
                    device.read(iprot);
                } else if (field.id == 2 && field.type == 11) {
                    name = iprot.readString();
                } else {
                    util.ProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        } catch (IOException e) {
            throw new EncodeException(e);
        }
    }
}
