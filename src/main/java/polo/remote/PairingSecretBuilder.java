/*
 * Protobuf-lite builder for PoloProto$PairingSecret. setSecret stores a ByteString, which
 * sendMessage copies in full from a SecretMessage's byte array.
 */
package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingSecret;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PairingSecretBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PairingSecretBuilder() {
		super(PoloProto$PairingSecret.getDefaultInstance());
	}

	public PairingSecretBuilder setSecret(ByteString value) {
		copyOnWrite();
		PoloProto$PairingSecret.applySecret((PoloProto$PairingSecret) instance, value);
		return this;
	}
}
