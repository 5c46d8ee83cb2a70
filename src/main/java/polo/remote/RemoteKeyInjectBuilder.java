/*
 * Protobuf-lite builder for RemoteProto$RemoteKeyInject that takes an AndroidKeyCode and a
 * KeyDirection through chainable setters, each calling copyOnWrite() first. The built message fits
 * RemoteMessageBuilder.setRemoteKeyInject.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteKeyInject;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteKeyInjectBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteKeyInjectBuilder() {
		super(RemoteProto$RemoteKeyInject.getDefaultInstance());
	}

	public RemoteKeyInjectBuilder setKeyCode(AndroidKeyCode value) {
		copyOnWrite();
		RemoteProto$RemoteKeyInject.applyKeyCode((RemoteProto$RemoteKeyInject) instance, value);
		return this;
	}

	public RemoteKeyInjectBuilder setDirection(KeyDirection value) {
		copyOnWrite();
		RemoteProto$RemoteKeyInject.applyDirection((RemoteProto$RemoteKeyInject) instance, value);
		return this;
	}
}
