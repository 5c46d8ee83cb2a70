/*
 * Protobuf-lite builder for PoloProto$PairingConfigurationAck; it adds no setters, so it builds
 * from the default instance it is seeded with.
 */
package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingConfigurationAck;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PairingConfigurationAckBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PairingConfigurationAckBuilder() {
		super(PoloProto$PairingConfigurationAck.getDefaultInstance());
	}
}
