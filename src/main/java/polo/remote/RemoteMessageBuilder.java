package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteMessage;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteMessage, constructed from the value returned by m().
 */
public final class RemoteMessageBuilder extends w0_2 implements k2_2 {
	public RemoteMessageBuilder() {
		super(RemoteProto$RemoteMessage.m());
	}
}
