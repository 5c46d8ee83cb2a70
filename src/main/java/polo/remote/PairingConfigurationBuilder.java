package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingConfiguration;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for PoloProto$PairingConfiguration, constructed from the value returned by g().
 */
public final class PairingConfigurationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PairingConfigurationBuilder() {
		super(PoloProto$PairingConfiguration.getDefaultInstance());
	}
}
