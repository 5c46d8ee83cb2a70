package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteSetVolumeLevel;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteSetVolumeLevel, constructed from the value returned by e().
 */
public final class RemoteSetVolumeLevelBuilder extends w0_2 implements k2_2 {
	public RemoteSetVolumeLevelBuilder() {
		super(RemoteProto$RemoteSetVolumeLevel.e());
	}
}
