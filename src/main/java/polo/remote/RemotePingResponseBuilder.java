package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemotePingResponse;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemotePingResponse, constructed from the value returned by f().
 */
public final class RemotePingResponseBuilder extends w0_2 implements k2_2 {
	public RemotePingResponseBuilder() {
		super(RemoteProto$RemotePingResponse.f());
	}
}
