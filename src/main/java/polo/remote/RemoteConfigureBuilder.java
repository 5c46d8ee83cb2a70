package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteConfigure;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteConfigure, constructed from the value returned by g().
 */
public final class RemoteConfigureBuilder extends w0_2 implements k2_2 {
	public RemoteConfigureBuilder() {
		super(RemoteProto$RemoteConfigure.g());
	}
}
