package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteMessage;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for RemoteProto$RemoteMessage, constructed from the value returned by m().
 */
public final class RemoteMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteMessageBuilder() {
		super(RemoteProto$RemoteMessage.getDefaultInstance());
	}
}
