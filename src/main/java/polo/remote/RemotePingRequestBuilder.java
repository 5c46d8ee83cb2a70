package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemotePingRequest;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemotePingRequest, constructed from the value returned by e().
 */
public final class RemotePingRequestBuilder extends w0_2 implements k2_2 {
	public RemotePingRequestBuilder() {
		super(RemoteProto$RemotePingRequest.e());
	}
}
