package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteAdjustVolumeLevel;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteAdjustVolumeLevel, constructed from the value returned by e().
 */
public final class RemoteAdjustVolumeLevelBuilder extends w0_2 implements k2_2 {
	public RemoteAdjustVolumeLevelBuilder() {
		super(RemoteProto$RemoteAdjustVolumeLevel.e());
	}
}
