/*
 * Protobuf-lite builder for RemoteProto$RemoteVoiceConfig, seeded with its default instance and
 * declaring no setters.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteVoiceConfig;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteVoiceConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteVoiceConfigBuilder() {
		super(RemoteProto$RemoteVoiceConfig.getDefaultInstance());
	}
}
