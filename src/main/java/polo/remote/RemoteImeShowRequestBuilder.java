/*
 * Protobuf-lite builder for RemoteProto$RemoteImeShowRequest, seeded with the default instance and
 * declaring no setters.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteImeShowRequest;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteImeShowRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteImeShowRequestBuilder() {
		super(RemoteProto$RemoteImeShowRequest.getDefaultInstance());
	}
}
