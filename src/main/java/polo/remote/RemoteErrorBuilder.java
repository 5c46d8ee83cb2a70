/*
 * Creates a RemoteProto$RemoteError builder seeded with the message's default instance; it adds no
 * setters of its own.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteError;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for RemoteProto$RemoteError.
 */
public final class RemoteErrorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteErrorBuilder() {
		super(RemoteProto$RemoteError.getDefaultInstance());
	}
}
