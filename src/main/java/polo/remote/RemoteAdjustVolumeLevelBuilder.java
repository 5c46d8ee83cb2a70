/*
 * Protobuf-lite builder for RemoteProto$RemoteAdjustVolumeLevel, seeded with its default instance
 * and adding no setters of its own.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteAdjustVolumeLevel;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteAdjustVolumeLevelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteAdjustVolumeLevelBuilder() {
		super(RemoteProto$RemoteAdjustVolumeLevel.getDefaultInstance());
	}
}
