/*
 * Fills in a RemoteProto$RemoteImeObject from two int values, start and end, and a String value.
 * Each setter calls copyOnWrite before handing the builder's instance to the message's apply
 * method, then returns this, so the finished object can go to
 * RemoteEditInfoBuilder.setTextFieldStatus.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteImeObject;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for RemoteProto$RemoteImeObject.
 */
public final class RemoteImeObjectBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteImeObjectBuilder() {
		super(RemoteProto$RemoteImeObject.getDefaultInstance());
	}

	public RemoteImeObjectBuilder setStart(int value) {
		copyOnWrite();
		RemoteProto$RemoteImeObject.applyStart((RemoteProto$RemoteImeObject) instance, value);
		return this;
	}

	public RemoteImeObjectBuilder setEnd(int value) {
		copyOnWrite();
		RemoteProto$RemoteImeObject.applyEnd((RemoteProto$RemoteImeObject) instance, value);
		return this;
	}

	public RemoteImeObjectBuilder setValue(String value) {
		copyOnWrite();
		RemoteProto$RemoteImeObject.applyValue((RemoteProto$RemoteImeObject) instance, value);
		return this;
	}
}
