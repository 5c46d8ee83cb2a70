/*
 * Protobuf-lite builder for RemoteProto$RemoteTextFieldStatus; it has no setters of its own and
 * starts from the default instance.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteTextFieldStatus;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteTextFieldStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteTextFieldStatusBuilder() {
		super(RemoteProto$RemoteTextFieldStatus.getDefaultInstance());
	}
}
