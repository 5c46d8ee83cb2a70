// Stand-in for the recovered device-link SDK's request helper: finishArgs closes a call's argument
// struct (stop field, struct end) and then the message.
package support;

import app.ads.base.AbstractProtocol;
import channel.EncodeException;

public class MessageWriter {
    public static void finishArgs(AbstractProtocol prot) throws EncodeException {
        prot.writeFieldStop();
        prot.writeStructEnd();
        prot.writeMessageEnd();
    }
}
