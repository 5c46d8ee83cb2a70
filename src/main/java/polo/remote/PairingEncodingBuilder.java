/*
 * Protobuf-lite builder for PoloProto$PairingEncoding with chainable setters for the symbol length
 * and the encoding type. Each setter calls copyOnWrite() before it changes the instance.
 * PoloMessageCodec.toPairingEncoding sets the type, then the length, and then builds.
 */
package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingEncoding;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for PoloProto$PairingEncoding; gets MessageLiteOrBuilder through EncodingMessage rather than directly.
 */
public final class PairingEncodingBuilder extends GeneratedMessageLite.Builder implements EncodingMessage {
	public PairingEncodingBuilder() {
		super(PoloProto$PairingEncoding.getDefaultInstance());
	}

	public PairingEncodingBuilder setSymbolLength(int value) {
		copyOnWrite();
		PoloProto$PairingEncoding.applySymbolLength((PoloProto$PairingEncoding) instance, value);
		return this;
	}

	public PairingEncodingBuilder setType(EncodingType value) {
		copyOnWrite();
		PoloProto$PairingEncoding.applyType((PoloProto$PairingEncoding) instance, value);
		return this;
	}
}
