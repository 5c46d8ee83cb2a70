/*
 * Protobuf-lite builder for RemoteProto$RemotePingResponse with one chainable int setter, setVal1,
 * which calls copyOnWrite() first. RemoteMessageBuilder.setRemotePingResponse accepts the built
 * result.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemotePingResponse;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemotePingResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemotePingResponseBuilder() {
		super(RemoteProto$RemotePingResponse.getDefaultInstance());
	}

	public RemotePingResponseBuilder setVal1(int value) {
		copyOnWrite();
		RemoteProto$RemotePingResponse.applyVal1((RemoteProto$RemotePingResponse) instance, value);
		return this;
	}
}
