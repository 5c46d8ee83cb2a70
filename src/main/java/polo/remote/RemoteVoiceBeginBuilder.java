package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteVoiceBegin;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteVoiceBegin, constructed from the value returned by g().
 */
public final class RemoteVoiceBeginBuilder extends w0_2 implements k2_2 {
	public RemoteVoiceBeginBuilder() {
		super(RemoteProto$RemoteVoiceBegin.g());
	}
}
