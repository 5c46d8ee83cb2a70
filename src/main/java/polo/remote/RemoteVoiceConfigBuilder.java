package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteVoiceConfig;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteVoiceConfig, constructed from the value returned by h().
 */
public final class RemoteVoiceConfigBuilder extends w0_2 implements k2_2 {
	public RemoteVoiceConfigBuilder() {
		super(RemoteProto$RemoteVoiceConfig.h());
	}
}
