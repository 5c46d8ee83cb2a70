/*
 * Protobuf-lite builder for RemoteProto$RemoteStart, seeded with the default instance and adding
 * no setters.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteStart;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteStartBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteStartBuilder() {
		super(RemoteProto$RemoteStart.getDefaultInstance());
	}
}
