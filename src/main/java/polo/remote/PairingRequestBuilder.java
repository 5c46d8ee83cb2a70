package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingRequest;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for PoloProto$PairingRequest, constructed from the value returned by g().
 */
public final class PairingRequestBuilder extends w0_2 implements k2_2 {
	public PairingRequestBuilder() {
		super(PoloProto$PairingRequest.g());
	}
}
