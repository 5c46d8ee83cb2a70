/*
 * Protobuf-lite builder for RemoteProto$RemoteResetPreferredAudioDevice; it declares no setters,
 * so it builds from the default instance.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteResetPreferredAudioDevice;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteResetPreferredAudioDeviceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteResetPreferredAudioDeviceBuilder() {
		super(RemoteProto$RemoteResetPreferredAudioDevice.getDefaultInstance());
	}
}
