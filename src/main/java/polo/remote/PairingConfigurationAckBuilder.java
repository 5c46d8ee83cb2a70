package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingConfigurationAck;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for PoloProto$PairingConfigurationAck, constructed from the value returned by e().
 */
public final class PairingConfigurationAckBuilder extends w0_2 implements k2_2 {
	public PairingConfigurationAckBuilder() {
		super(PoloProto$PairingConfigurationAck.e());
	}
}
