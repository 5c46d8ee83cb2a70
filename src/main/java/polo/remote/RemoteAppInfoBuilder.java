package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteAppInfo;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteAppInfo, constructed from the value returned by e().
 */
public final class RemoteAppInfoBuilder extends w0_2 implements k2_2 {
	public RemoteAppInfoBuilder() {
		super(RemoteProto$RemoteAppInfo.e());
	}
}
