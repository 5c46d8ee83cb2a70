package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteStart;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteStart, constructed from the value returned by e().
 */
public final class RemoteStartBuilder extends w0_2 implements k2_2 {
	public RemoteStartBuilder() {
		super(RemoteProto$RemoteStart.e());
	}
}
