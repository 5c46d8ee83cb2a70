package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteVoiceEnd;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteVoiceEnd, constructed from the value returned by f().
 */
public final class RemoteVoiceEndBuilder extends w0_2 implements k2_2 {
	public RemoteVoiceEndBuilder() {
		super(RemoteProto$RemoteVoiceEnd.f());
	}
}
