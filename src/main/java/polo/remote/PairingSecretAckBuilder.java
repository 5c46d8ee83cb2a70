/*
 * Protobuf-lite builder for PoloProto$PairingSecretAck. Its setSecret takes a ByteString, which
 * sendMessage builds by copying the whole byte array of a SecretAckMessage.
 */
package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingSecretAck;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PairingSecretAckBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PairingSecretAckBuilder() {
		super(PoloProto$PairingSecretAck.getDefaultInstance());
	}

	public PairingSecretAckBuilder setSecret(ByteString value) {
		copyOnWrite();
		PoloProto$PairingSecretAck.applySecret((PoloProto$PairingSecretAck) instance, value);
		return this;
	}
}
