/*
 * Protobuf-lite builder for RemoteProto$RemoteSetVolumeLevel, starting from its default instance
 * and declaring no setters.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteSetVolumeLevel;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteSetVolumeLevelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteSetVolumeLevelBuilder() {
		super(RemoteProto$RemoteSetVolumeLevel.getDefaultInstance());
	}
}
