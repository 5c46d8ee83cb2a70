/*
 * Protobuf-lite builder for RemoteProto$RemoteVoiceBegin whose setPackageName stores a String
 * after copyOnWrite(). The built message fits RemoteMessageBuilder.setRemoteVoiceBegin.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteVoiceBegin;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteVoiceBeginBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteVoiceBeginBuilder() {
		super(RemoteProto$RemoteVoiceBegin.getDefaultInstance());
	}

	public RemoteVoiceBeginBuilder setPackageName(String value) {
		copyOnWrite();
		RemoteProto$RemoteVoiceBegin.applyPackageName((RemoteProto$RemoteVoiceBegin) instance, value);
		return this;
	}
}
