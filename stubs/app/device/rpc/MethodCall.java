// Stand-in for a shrinker-merged class of the recovered device-link SDK: the argument and result
// structs of calls that carry no fields (kind tells which call). write sends an empty struct; read
// passes over whatever fields the struct holds.
package app.device.rpc;

import app.ads.base.AbstractProtocol;
import br.c_2;
import channel.EncodeException;
import errors.DeviceLookupException;
import java.io.IOException;
import util.ProtocolUtil;

public class MethodCall {
    public final int kind;

    public MethodCall(int kind) {
        this.kind = kind;
    }

    public void read(AbstractProtocol iprot) throws DeviceLookupException, IOException {
        iprot.readStructBegin();
        for (c_2 field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
            ProtocolUtil.skip(iprot, field.type);
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(AbstractProtocol oprot) throws EncodeException {
        oprot.writeStructBegin();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
