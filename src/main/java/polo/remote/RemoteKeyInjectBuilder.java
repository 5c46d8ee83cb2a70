package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteKeyInject;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteKeyInject, constructed from the value returned by g().
 */
public final class RemoteKeyInjectBuilder extends w0_2 implements k2_2 {
	public RemoteKeyInjectBuilder() {
		super(RemoteProto$RemoteKeyInject.g());
	}
}
