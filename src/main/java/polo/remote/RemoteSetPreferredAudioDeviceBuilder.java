/*
 * Protobuf-lite builder for RemoteProto$RemoteSetPreferredAudioDevice, seeded with that message's
 * default instance and adding no setters.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteSetPreferredAudioDevice;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteSetPreferredAudioDeviceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteSetPreferredAudioDeviceBuilder() {
		super(RemoteProto$RemoteSetPreferredAudioDevice.getDefaultInstance());
	}
}
