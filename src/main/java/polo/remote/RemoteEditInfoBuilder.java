/*
 * Fills in a RemoteProto$RemoteEditInfo. Each setter calls copyOnWrite, passes the builder's
 * instance and the value to the message's apply method, and returns this for chaining;
 * setTextFieldStatus takes a finished RemoteProto$RemoteImeObject, such as one from
 * RemoteImeObjectBuilder.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteEditInfo;
import com.google.polo.wire.protobuf.RemoteProto$RemoteImeObject;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for RemoteProto$RemoteEditInfo.
 */
public final class RemoteEditInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteEditInfoBuilder() {
		super(RemoteProto$RemoteEditInfo.getDefaultInstance());
	}

	public RemoteEditInfoBuilder setInsert(int value) {
		copyOnWrite();
		RemoteProto$RemoteEditInfo.applyInsert((RemoteProto$RemoteEditInfo) instance, value);
		return this;
	}

	public RemoteEditInfoBuilder setTextFieldStatus(RemoteProto$RemoteImeObject value) {
		copyOnWrite();
		RemoteProto$RemoteEditInfo.applyTextFieldStatus((RemoteProto$RemoteEditInfo) instance, value);
		return this;
	}
}
