package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteSetPreferredAudioDevice;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteSetPreferredAudioDevice, constructed from the value returned by
 * e().
 */
public final class RemoteSetPreferredAudioDeviceBuilder extends w0_2 implements k2_2 {
	public RemoteSetPreferredAudioDeviceBuilder() {
		super(RemoteProto$RemoteSetPreferredAudioDevice.e());
	}
}
