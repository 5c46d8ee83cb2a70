// Part of the recovered device-link SDK's player layer (app/player) that the first commit lacks: the
// result struct of getStatus: state (field 1, i32), condition (2, i32), position (3, i64) and
// duration (4, i64) in ms; isSet tells which of position and duration came.
package rpc;

import app.ads.base.AbstractProtocol;
import br.c_2;
import errors.DeviceLookupException;
import java.io.IOException;
import util.ProtocolUtil;

public final class DeviceStatusResult {
    public StatusType state;
    public StatusFlag condition;
    public long position;
    public long duration;
    public boolean[] isSet = new boolean[2];

    public void read(AbstractProtocol input) throws DeviceLookupException, IOException {
        input.readStructBegin();
        for (c_2 field = input.readFieldBegin(); field.type != 0; field = input.readFieldBegin()) {
            if ((field.id == 1 || field.id == 2) && field.type == 8) {
                int value = input.readI32();
                if (field.id == 1) {
                    state = StatusType.of(value);
                } else {
                    condition = StatusFlag.of(value);
                }
            } else if ((field.id == 3 || field.id == 4) && field.type == 10) {
                long value = input.readI64();
                if (field.id == 3) {
                    position = value;
                } else {
                    duration = value;
                }
                isSet[field.id - 3] = true;
            } else {
                ProtocolUtil.skip(input, field.type);
            }
            input.readFieldEnd();
        }
        input.readStructEnd();
    }
}
