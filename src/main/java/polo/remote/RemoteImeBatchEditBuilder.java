package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteImeBatchEdit;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for RemoteProto$RemoteImeBatchEdit.
 */
public final class RemoteImeBatchEditBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteImeBatchEditBuilder() {
		super(RemoteProto$RemoteImeBatchEdit.getDefaultInstance());
	}
}
