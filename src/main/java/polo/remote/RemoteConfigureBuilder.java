/*
 * Protobuf-lite builder for RemoteProto$RemoteConfigure with chainable setters, setCode1 for an
 * int and setDeviceInfo for a nested RemoteDeviceInfo. Each calls copyOnWrite() first, so a
 * message already built is left unchanged. RemoteMessageBuilder.setRemoteConfigure takes the built
 * result.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteConfigure;
import com.google.polo.wire.protobuf.RemoteProto$RemoteDeviceInfo;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteConfigureBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteConfigureBuilder() {
		super(RemoteProto$RemoteConfigure.getDefaultInstance());
	}

	public RemoteConfigureBuilder setCode1(int value) {
		copyOnWrite();
		RemoteProto$RemoteConfigure.applyCode1((RemoteProto$RemoteConfigure) instance, value);
		return this;
	}

	public RemoteConfigureBuilder setDeviceInfo(RemoteProto$RemoteDeviceInfo value) {
		copyOnWrite();
		RemoteProto$RemoteConfigure.applyDeviceInfo((RemoteProto$RemoteConfigure) instance, value);
		return this;
	}
}
