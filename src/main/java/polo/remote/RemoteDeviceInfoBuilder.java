/*
 * Fills in a RemoteProto$RemoteDeviceInfo field by field, starting from the message's default
 * instance. Each setter calls copyOnWrite, hands the builder's instance and the value to the
 * message's matching apply method, and returns this so calls chain, as in new
 * RemoteDeviceInfoBuilder().setModel(m).setVendor(v).
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteDeviceInfo;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for RemoteProto$RemoteDeviceInfo.
 */
public final class RemoteDeviceInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	/**
	 * Fields that are never set keep the default instance's values.
	 */
	public RemoteDeviceInfoBuilder() {
		super(RemoteProto$RemoteDeviceInfo.getDefaultInstance());
	}

	public RemoteDeviceInfoBuilder setModel(String value) {
		// copyOnWrite makes the instance writable again when a message was already built from it,
		// so that earlier message is not changed by later setters.
		copyOnWrite();
		RemoteProto$RemoteDeviceInfo.applyModel((RemoteProto$RemoteDeviceInfo) instance, value);
		return this;
	}

	public RemoteDeviceInfoBuilder setVendor(String value) {
		copyOnWrite();
		RemoteProto$RemoteDeviceInfo.applyVendor((RemoteProto$RemoteDeviceInfo) instance, value);
		return this;
	}

	public RemoteDeviceInfoBuilder setUnknown1(int value) {
		copyOnWrite();
		RemoteProto$RemoteDeviceInfo.applyUnknown1((RemoteProto$RemoteDeviceInfo) instance, value);
		return this;
	}

	public RemoteDeviceInfoBuilder setUnknown2(String value) {
		copyOnWrite();
		RemoteProto$RemoteDeviceInfo.applyUnknown2((RemoteProto$RemoteDeviceInfo) instance, value);
		return this;
	}

	public RemoteDeviceInfoBuilder setPackageName(String value) {
		copyOnWrite();
		RemoteProto$RemoteDeviceInfo.applyPackageName((RemoteProto$RemoteDeviceInfo) instance, value);
		return this;
	}

	public RemoteDeviceInfoBuilder setAppVersion(String value) {
		copyOnWrite();
		RemoteProto$RemoteDeviceInfo.applyAppVersion((RemoteProto$RemoteDeviceInfo) instance, value);
		return this;
	}
}
