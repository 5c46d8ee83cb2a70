package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingEncoding;
import com.google.protobuf.w0_2;

/**
 * Builder for PoloProto$PairingEncoding; gets k2_2 through EncodingMessage rather than directly.
 */
public final class PairingEncodingBuilder extends w0_2 implements EncodingMessage {
	public PairingEncodingBuilder() {
		super(PoloProto$PairingEncoding.g());
	}
}
