package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteTextFieldStatus;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for RemoteProto$RemoteTextFieldStatus, constructed from the value returned by e().
 */
public final class RemoteTextFieldStatusBuilder extends w0_2 implements k2_2 {
	public RemoteTextFieldStatusBuilder() {
		super(RemoteProto$RemoteTextFieldStatus.e());
	}
}
