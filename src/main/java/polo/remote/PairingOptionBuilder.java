package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingOption;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for PoloProto$PairingOption, constructed from the value returned by h().
 */
public final class PairingOptionBuilder extends w0_2 implements k2_2 {
	public PairingOptionBuilder() {
		super(PoloProto$PairingOption.h());
	}
}
