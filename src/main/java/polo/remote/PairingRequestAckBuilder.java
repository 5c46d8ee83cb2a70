/*
 * Protobuf-lite builder for PoloProto$PairingRequestAck with a single server-name setter that runs
 * after copyOnWrite(). sendMessage calls it only when the name is non-null, so a missing name
 * leaves the default.
 */
package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingRequestAck;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PairingRequestAckBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PairingRequestAckBuilder() {
		super(PoloProto$PairingRequestAck.getDefaultInstance());
	}

	public PairingRequestAckBuilder setServerName(String value) {
		copyOnWrite();
		PoloProto$PairingRequestAck.applyServerName((PoloProto$PairingRequestAck) instance, value);
		return this;
	}
}
