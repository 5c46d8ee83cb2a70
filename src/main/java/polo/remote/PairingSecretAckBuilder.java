package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingSecretAck;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for PoloProto$PairingSecretAck, constructed from the value returned by f().
 */
public final class PairingSecretAckBuilder extends w0_2 implements k2_2 {
	public PairingSecretAckBuilder() {
		super(PoloProto$PairingSecretAck.f());
	}
}
