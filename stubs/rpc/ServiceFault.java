// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: the
// fault a player's service answers instead of a result (field 1: its message).
package rpc;

import app.ads.base.AbstractProtocol;
import br.c_2;
import errors.DeviceLookupException;
import java.io.IOException;
import util.ProtocolUtil;

public final class ServiceFault extends Exception {
    public String text;

    @Override
    public String getMessage() {
        return text;
    }

    public void read(AbstractProtocol input) throws DeviceLookupException, IOException {
        input.readStructBegin();
        for (c_2 field = input.readFieldBegin(); field.type != 0; field = input.readFieldBegin()) {
            if (field.id == 1 && field.type == 11) {
                text = input.readString();
            } else {
                ProtocolUtil.skip(input, field.type);
            }
            input.readFieldEnd();
        }
        input.readStructEnd();
    }
}
