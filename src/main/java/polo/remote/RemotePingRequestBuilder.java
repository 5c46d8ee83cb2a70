/*
 * Protobuf-lite builder for RemoteProto$RemotePingRequest with no setters of its own, seeded with
 * the default instance.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemotePingRequest;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemotePingRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemotePingRequestBuilder() {
		super(RemoteProto$RemotePingRequest.getDefaultInstance());
	}
}
