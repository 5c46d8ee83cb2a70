package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingOption;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for PoloProto$PairingOption, constructed from the value returned by h().
 */
public final class PairingOptionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PairingOptionBuilder() {
		super(PoloProto$PairingOption.getDefaultInstance());
	}
}
