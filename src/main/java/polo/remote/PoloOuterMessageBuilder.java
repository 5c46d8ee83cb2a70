/*
 * Protobuf-lite builder for PoloProto$OuterMessage, the envelope that both PoloMessageCodec send
 * methods write. Seven setters each place one kind of inner pairing message, and two more set the
 * protocol version and the status. Every setter calls copyOnWrite(), hands the builder's instance
 * to the message's static apply method, and returns the builder for chaining. sendMessage calls
 * one inner setter per message and then sets status and version; sendErrorMessage sets only the
 * version and status.
 */
package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$OuterMessage;
import com.google.polo.wire.protobuf.PoloProto$PairingConfiguration;
import com.google.polo.wire.protobuf.PoloProto$PairingConfigurationAck;
import com.google.polo.wire.protobuf.PoloProto$PairingOption;
import com.google.polo.wire.protobuf.PoloProto$PairingRequest;
import com.google.polo.wire.protobuf.PoloProto$PairingRequestAck;
import com.google.polo.wire.protobuf.PoloProto$PairingSecret;
import com.google.polo.wire.protobuf.PoloProto$PairingSecretAck;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PoloOuterMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PoloOuterMessageBuilder() {
		super(PoloProto$OuterMessage.getDefaultInstance());
	}

	public PoloOuterMessageBuilder setPairingConfiguration(PoloProto$PairingConfiguration value) {
		// copyOnWrite() runs before the change so that a message already returned by build() is
		// not altered by later calls on this builder.
		copyOnWrite();
		PoloProto$OuterMessage.applyPairingConfiguration((PoloProto$OuterMessage) instance, value);
		return this;
	}

	public PoloOuterMessageBuilder setPairingConfigurationAck(PoloProto$PairingConfigurationAck value) {
		copyOnWrite();
		PoloProto$OuterMessage.applyPairingConfigurationAck((PoloProto$OuterMessage) instance, value);
		return this;
	}

	/**
	 * sendMessage tests for the option proto first when deciding which of these inner setters to
	 * call.
	 */
	public PoloOuterMessageBuilder setPairingOption(PoloProto$PairingOption value) {
		copyOnWrite();
		PoloProto$OuterMessage.applyPairingOption((PoloProto$OuterMessage) instance, value);
		return this;
	}

	public PoloOuterMessageBuilder setPairingRequest(PoloProto$PairingRequest value) {
		copyOnWrite();
		PoloProto$OuterMessage.applyPairingRequest((PoloProto$OuterMessage) instance, value);
		return this;
	}

	public PoloOuterMessageBuilder setPairingRequestAck(PoloProto$PairingRequestAck value) {
		copyOnWrite();
		PoloProto$OuterMessage.applyPairingRequestAck((PoloProto$OuterMessage) instance, value);
		return this;
	}

	public PoloOuterMessageBuilder setPairingSecret(PoloProto$PairingSecret value) {
		copyOnWrite();
		PoloProto$OuterMessage.applyPairingSecret((PoloProto$OuterMessage) instance, value);
		return this;
	}

	public PoloOuterMessageBuilder setPairingSecretAck(PoloProto$PairingSecretAck value) {
		copyOnWrite();
		PoloProto$OuterMessage.applyPairingSecretAck((PoloProto$OuterMessage) instance, value);
		return this;
	}

	public PoloOuterMessageBuilder setProtocolVersion(int value) {
		copyOnWrite();
		PoloProto$OuterMessage.applyProtocolVersion((PoloProto$OuterMessage) instance, value);
		return this;
	}

	public PoloOuterMessageBuilder setStatus(PairingStatus value) {
		copyOnWrite();
		PoloProto$OuterMessage.applyStatus((PoloProto$OuterMessage) instance, value);
		return this;
	}
}
