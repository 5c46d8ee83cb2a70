/*
 * Creates a RemoteProto$RemoteImeKeyInject builder seeded with the message's default instance; it
 * declares no setters of its own.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteImeKeyInject;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for RemoteProto$RemoteImeKeyInject.
 */
public final class RemoteImeKeyInjectBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteImeKeyInjectBuilder() {
		super(RemoteProto$RemoteImeKeyInject.getDefaultInstance());
	}
}
