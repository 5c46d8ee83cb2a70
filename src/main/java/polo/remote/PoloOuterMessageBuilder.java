package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$OuterMessage;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for PoloProto$OuterMessage, constructed from the value returned by n().
 */
public final class PoloOuterMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PoloOuterMessageBuilder() {
		super(PoloProto$OuterMessage.getDefaultInstance());
	}
}
