// Stand-in for the recovered device-link SDK's registry entry type named in the DeviceRegistry
// interface; StringMapPayload reads it as a nested struct. Its fields are not known from the first
// commit, so read() takes the whole struct off the wire and keeps none of them.
package app.device.rpc;

import app.ads.base.AbstractProtocol;
import java.io.IOException;
import util.ProtocolUtil;

public class DeviceEntry {
    public void read(AbstractProtocol protocol) throws IOException {
        ProtocolUtil.skip(protocol, (byte) 12);
    }
}
