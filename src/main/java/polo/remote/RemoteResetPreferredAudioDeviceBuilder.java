package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteResetPreferredAudioDevice;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteResetPreferredAudioDevice, constructed from the value returned by
 * e().
 */
public final class RemoteResetPreferredAudioDeviceBuilder extends w0_2 implements k2_2 {
	public RemoteResetPreferredAudioDeviceBuilder() {
		super(RemoteProto$RemoteResetPreferredAudioDevice.e());
	}
}
