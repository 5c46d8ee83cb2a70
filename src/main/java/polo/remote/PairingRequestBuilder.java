/*
 * Protobuf-lite builder for PoloProto$PairingRequest with chainable setters for the client name
 * and the service name. Each calls copyOnWrite() first. sendMessage always sets the service name
 * but sets the client name only when it is non-null.
 */
package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingRequest;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PairingRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PairingRequestBuilder() {
		super(PoloProto$PairingRequest.getDefaultInstance());
	}

	public PairingRequestBuilder setClientName(String value) {
		copyOnWrite();
		PoloProto$PairingRequest.applyClientName((PoloProto$PairingRequest) instance, value);
		return this;
	}

	public PairingRequestBuilder setServiceName(String value) {
		copyOnWrite();
		PoloProto$PairingRequest.applyServiceName((PoloProto$PairingRequest) instance, value);
		return this;
	}
}
