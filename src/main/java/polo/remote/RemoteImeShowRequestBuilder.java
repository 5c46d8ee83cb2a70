package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteImeShowRequest;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteImeShowRequest, constructed from the value returned by e().
 */
public final class RemoteImeShowRequestBuilder extends w0_2 implements k2_2 {
	public RemoteImeShowRequestBuilder() {
		super(RemoteProto$RemoteImeShowRequest.e());
	}
}
