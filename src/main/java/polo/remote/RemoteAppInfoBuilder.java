/*
 * Protobuf-lite builder for RemoteProto$RemoteAppInfo; with no setters of its own, it builds from
 * the default instance.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteAppInfo;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteAppInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteAppInfoBuilder() {
		super(RemoteProto$RemoteAppInfo.getDefaultInstance());
	}
}
