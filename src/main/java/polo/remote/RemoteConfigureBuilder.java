package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteConfigure;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for RemoteProto$RemoteConfigure, constructed from the value returned by g().
 */
public final class RemoteConfigureBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteConfigureBuilder() {
		super(RemoteProto$RemoteConfigure.getDefaultInstance());
	}
}
