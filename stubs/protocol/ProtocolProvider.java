// Stand-in for the recovered device-link SDK's protocol factory: the protocol to read and write a
// transport with.
package protocol;

import app.ads.base.AbstractProtocol;
import channel.Serializer;

public interface ProtocolProvider {
    AbstractProtocol createProtocol(Serializer transport);
}
