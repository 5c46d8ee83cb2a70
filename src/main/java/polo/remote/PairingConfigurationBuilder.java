/*
 * Protobuf-lite builder for PoloProto$PairingConfiguration, seeded with that message's default
 * instance. Each setter calls copyOnWrite() before passing the builder's instance to the message's
 * static apply method, then returns the builder for chaining. PoloMessageCodec.sendMessage sets
 * the encoding first and then the client role.
 */
package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingConfiguration;
import com.google.polo.wire.protobuf.PoloProto$PairingEncoding;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PairingConfigurationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PairingConfigurationBuilder() {
		super(PoloProto$PairingConfiguration.getDefaultInstance());
	}

	public PairingConfigurationBuilder setClientRole(RoleType value) {
		copyOnWrite();
		PoloProto$PairingConfiguration.applyClientRole((PoloProto$PairingConfiguration) instance, value);
		return this;
	}

	public PairingConfigurationBuilder setEncoding(PoloProto$PairingEncoding value) {
		copyOnWrite();
		PoloProto$PairingConfiguration.applyEncoding((PoloProto$PairingConfiguration) instance, value);
		return this;
	}
}
