/*
 * Fills in a RemoteProto$RemoteImeBatchEdit. The two counter setters and addEditInfo each call
 * copyOnWrite, pass the builder's instance and the value to the message's apply method, and return
 * this so calls chain.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteImeBatchEdit;
import com.google.polo.wire.protobuf.RemoteProto$RemoteEditInfo;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for RemoteProto$RemoteImeBatchEdit.
 */
public final class RemoteImeBatchEditBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteImeBatchEditBuilder() {
		super(RemoteProto$RemoteImeBatchEdit.getDefaultInstance());
	}

	public RemoteImeBatchEditBuilder setImeCounter(int value) {
		copyOnWrite();
		RemoteProto$RemoteImeBatchEdit.applyImeCounter((RemoteProto$RemoteImeBatchEdit) instance, value);
		return this;
	}

	public RemoteImeBatchEditBuilder setFieldCounter(int value) {
		copyOnWrite();
		RemoteProto$RemoteImeBatchEdit.applyFieldCounter((RemoteProto$RemoteImeBatchEdit) instance, value);
		return this;
	}

	/**
	 * Takes one finished RemoteEditInfo per call, such as one built with RemoteEditInfoBuilder.
	 */
	public RemoteImeBatchEditBuilder addEditInfo(RemoteProto$RemoteEditInfo value) {
		copyOnWrite();
		RemoteProto$RemoteImeBatchEdit.applyEditInfo((RemoteProto$RemoteImeBatchEdit) instance, value);
		return this;
	}
}
