// Stand-in for the recovered device-link SDK's service list record: one struct field (id 1) holding
// a list of service descriptions.
package app.device.rpc;

import app.ads.base.AbstractProtocol;
import br.ListHeader;
import br.c_2;
import channel.EncodeException;
import errors.DeviceLookupException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ServiceList {
    /** 15 is the wire type of a list. */
    public static final c_2 SERVICES_FIELD = new c_2((byte) 15, (short) 1);

    public List<ServiceDescription2> services;

    /** Fields of an unknown id or an unexpected type are skipped. */
    public void read(AbstractProtocol iprot) throws DeviceLookupException {
        try {
            iprot.readStructBegin();
            for (c_2 field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
                if (field.id == SERVICES_FIELD.id && field.type == SERVICES_FIELD.type) {
                    ListHeader list = iprot.readListBegin();
                    services = new ArrayList<>(list.size);
                    for (int i = 0; i < list.size; i++) {
                        ServiceDescription2 description = new ServiceDescription2();
                        description.read(iprot);
                        services.add(description);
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
