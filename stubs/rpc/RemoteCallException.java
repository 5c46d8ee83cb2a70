// Stand-in for the RPC library's application exception: a failed call's reply body, a message
// (field 1) and a type code (field 2: 4 out of sequence, 5 missing result, ...).
package rpc;

import app.ads.base.AbstractProtocol;
import br.c_2;
import errors.DeviceLookupException;
import java.io.IOException;
import util.ProtocolUtil;

public class RemoteCallException extends errors.DeviceLookupException {
    public int type;

    public RemoteCallException(String message) {
        super(message);
    }

    public RemoteCallException(String message, Throwable cause) {
        super(message, cause);
    }

    public RemoteCallException(int type, String message) {
        super(message);
        this.type = type;
    }

    public static RemoteCallException read(AbstractProtocol iprot) throws DeviceLookupException, IOException {
        String message = null;
        int type = 0;
        iprot.readStructBegin();
        for (c_2 field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
            if (field.id == 1 && field.type == 11) {
                message = iprot.readString();
            } else if (field.id == 2 && field.type == 8) {
                type = iprot.readI32();
            } else {
                ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return new RemoteCallException(type, message);
    }
}
