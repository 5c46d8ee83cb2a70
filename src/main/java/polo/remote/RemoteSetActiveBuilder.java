/*
 * Protobuf-lite builder for RemoteProto$RemoteSetActive whose only setter stores an int active
 * value after copyOnWrite(). The built message fits RemoteMessageBuilder.setRemoteSetActive.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteSetActive;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteSetActiveBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteSetActiveBuilder() {
		super(RemoteProto$RemoteSetActive.getDefaultInstance());
	}

	public RemoteSetActiveBuilder setActive(int value) {
		copyOnWrite();
		RemoteProto$RemoteSetActive.applyActive((RemoteProto$RemoteSetActive) instance, value);
		return this;
	}
}
