// Stand-in for the recovered device-link SDK's serializer: a protocol from the given factory that
// writes into one reusable byte buffer.
package app.rpc.serial;

import app.ads.base.AbstractProtocol;
import app.rpc.transport.StreamTransport;
import protocol.ProtocolProvider;

import java.io.ByteArrayOutputStream;

public class ThriftSerializer {
    public final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    public final AbstractProtocol protocol;

    public ThriftSerializer(ProtocolProvider factory) {
        protocol = factory.createProtocol(new StreamTransport(outputStream));
    }
}
