/*
 * Protobuf-lite builder for RemoteProto$RemoteVoiceEnd with no setters; its built message fits
 * RemoteMessageBuilder.setRemoteVoiceEnd.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteVoiceEnd;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteVoiceEndBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteVoiceEndBuilder() {
		super(RemoteProto$RemoteVoiceEnd.getDefaultInstance());
	}
}
