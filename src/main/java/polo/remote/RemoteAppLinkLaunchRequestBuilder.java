/*
 * Protobuf-lite builder for RemoteProto$RemoteAppLinkLaunchRequest, starting from that message's
 * default instance and declaring no setters.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteAppLinkLaunchRequest;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteAppLinkLaunchRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RemoteAppLinkLaunchRequestBuilder() {
		super(RemoteProto$RemoteAppLinkLaunchRequest.getDefaultInstance());
	}
}
