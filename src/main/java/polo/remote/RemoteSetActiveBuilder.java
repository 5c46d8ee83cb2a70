package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteSetActive;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteSetActive, constructed from the value returned by f().
 */
public final class RemoteSetActiveBuilder extends w0_2 implements k2_2 {
	public RemoteSetActiveBuilder() {
		super(RemoteProto$RemoteSetActive.f());
	}
}
