// Stand-in for the recovered device-link SDK's device-and-services record (a device with the list
// of services it offers), as exchanged between devices: a struct of the device (field 1) and the
// list of services (field 2).
package app.device.rpc;

import app.ads.base.AbstractProtocol;
import br.ListHeader;
import br.c_2;
import channel.EncodeException;
import errors.DeviceLookupException;
import java.io.IOException;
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

    public void write(AbstractProtocol oprot) throws DeviceLookupException {
        oprot.writeStructBegin();
        if (device != null) {
            oprot.writeFieldBegin(new c_2((byte) 12, (short) 1));
            device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (services != null) {
            oprot.writeFieldBegin(new c_2((byte) 15, (short) 2));
            oprot.writeListBegin(new ListHeader((byte) 12, services.size()));
            for (ServiceDescription2 service : services) {
                service.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /** Fields of an unknown id or an unexpected type are skipped. */
    public void read(AbstractProtocol iprot) throws DeviceLookupException {
        try {
            iprot.readStructBegin();
            for (c_2 field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
                if (field.id == 1 && field.type == 12) {
                    device = new Device();
                    device.read(iprot);
                } else if (field.id == 2 && field.type == 15) {
                    ListHeader list = iprot.readListBegin();
                    services = new ArrayList<>(list.size);
                    for (int i = 0; i < list.size; i++) {
                        ServiceDescription2 service = new ServiceDescription2();
                        service.read(iprot);
                        services.add(service);
                    }
                    iprot.readListEnd();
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
