package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingSecret;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for PoloProto$PairingSecret, constructed from the value returned by f().
 */
public final class PairingSecretBuilder extends w0_2 implements k2_2 {
	public PairingSecretBuilder() {
		super(PoloProto$PairingSecret.f());
	}
}
