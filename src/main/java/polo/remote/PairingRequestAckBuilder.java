package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingRequestAck;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for PoloProto$PairingRequestAck, constructed from the value returned by f().
 */
public final class PairingRequestAckBuilder extends w0_2 implements k2_2 {
	public PairingRequestAckBuilder() {
		super(PoloProto$PairingRequestAck.f());
	}
}
