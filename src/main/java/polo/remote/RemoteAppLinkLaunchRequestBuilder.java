package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteAppLinkLaunchRequest;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteAppLinkLaunchRequest, constructed from the value returned by e().
 */
public final class RemoteAppLinkLaunchRequestBuilder extends w0_2 implements k2_2 {
	public RemoteAppLinkLaunchRequestBuilder() {
		super(RemoteProto$RemoteAppLinkLaunchRequest.e());
	}
}
