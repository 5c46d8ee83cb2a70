/*
 * Protobuf-lite builder for PoloProto$PairingOption with two add methods for input and output
 * encodings and a setter for the preferred role. Each method calls copyOnWrite() first and returns
 * the builder. PoloMessageCodec.sendMessage calls an add method once for each distinct encoding,
 * and calls setPreferredRole only for the two roles it maps.
 */
package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingOption;
import com.google.polo.wire.protobuf.PoloProto$PairingEncoding;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PairingOptionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PairingOptionBuilder() {
		super(PoloProto$PairingOption.getDefaultInstance());
	}

	public PairingOptionBuilder addInputEncodings(PoloProto$PairingEncoding value) {
		copyOnWrite();
		PoloProto$PairingOption.addInputEncodings((PoloProto$PairingOption) instance, value);
		return this;
	}

	public PairingOptionBuilder addOutputEncodings(PoloProto$PairingEncoding value) {
		copyOnWrite();
		PoloProto$PairingOption.addOutputEncodings((PoloProto$PairingOption) instance, value);
		return this;
	}

	public PairingOptionBuilder setPreferredRole(RoleType value) {
		copyOnWrite();
		PoloProto$PairingOption.applyPreferredRole((PoloProto$PairingOption) instance, value);
		return this;
	}
}
