package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$PairingConfiguration;
import com.google.protobuf.k2_2;
import com.google.protobuf.w0_2;

/**
 * Builder for PoloProto$PairingConfiguration, constructed from the value returned by g().
 */
public final class PairingConfigurationBuilder extends w0_2 implements k2_2 {
	public PairingConfigurationBuilder() {
		super(PoloProto$PairingConfiguration.g());
	}
}
