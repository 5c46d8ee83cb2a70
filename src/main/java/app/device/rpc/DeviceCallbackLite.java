/*
 * Reads a struct with the same field ids and types as DeviceCallback but keeps only device (id 1),
 * callbackService (id 2) and commChannelId (id 3). It has no write, equality or copy code, so it
 * serves only as a target for read.
 */
package app.device.rpc;

import app.ads.base.AbstractProtocol;
import java.io.IOException;
import java.io.Serializable;
import br.c_2;
import errors.DeviceLookupException;
import util.ProtocolUtil;

public final class DeviceCallbackLite implements Serializable {

    // Field headers as (field type, field id)
    public static final c_2 DEVICE_FIELD = new c_2((byte) 12, (short) 1);
    public static final c_2 CALLBACK_SERVICE_FIELD = new c_2((byte) 12, (short) 2);
    public static final c_2 COMM_CHANNEL_ID_FIELD = new c_2((byte) 11, (short) 3);

    public Device device;
    public ServiceDescription2 callbackService;

    /**
     * There is no connInfo member, so field 4 falls to the default case in read and is skipped.
     */
    public String commChannelId;

    /**
     * As in DeviceCallback.read, members whose field never arrives keep their current value, and a
     * repeated id replaces the earlier value.
     */
    public void read(AbstractProtocol iprot) throws DeviceLookupException, IOException {
        iprot.readStructBegin();
        while (true) {
            c_2 fieldTag = iprot.readFieldBegin();
            byte b = fieldTag.type;
            if (b == 0) {
                // Closes with finishStruct where DeviceCallback.read calls readStructEnd.
                iprot.finishStruct();
                return;
            }
            switch (fieldTag.id) {
                case 1:
                    if (b == 12) {
                        this.device = new Device();
                        this.device.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, b);
                    }
                    break;
                case 2:
                    if (b == 12) {
                        this.callbackService = new ServiceDescription2();
                        this.callbackService.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, b);
                    }
                    break;
                case 3:
                    if (b == 11) {
                        this.commChannelId = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, b);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, b);
            }
            iprot.readFieldEnd();
        }
    }

}
