package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$OuterMessage;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for PoloProto$OuterMessage, constructed from the value returned by n().
 */
public final class PoloOuterMessageBuilder extends w0_2 implements k2_2 {
	public PoloOuterMessageBuilder() {
		super(PoloProto$OuterMessage.n());
	}
}
