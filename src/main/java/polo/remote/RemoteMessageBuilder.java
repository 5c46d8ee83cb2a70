/*
 * Protobuf-lite builder for RemoteProto$RemoteMessage, which wraps the other remote messages. Each
 * of its seven setters takes one built inner message (configure, set-active, key inject, ping
 * response, IME batch edit, voice begin or voice end), calls copyOnWrite(), and passes it to the
 * message's static apply method.
 */
package polo.remote;

import com.google.polo.wire.protobuf.RemoteProto$RemoteMessage;
import com.google.polo.wire.protobuf.RemoteProto$RemoteConfigure;
import com.google.polo.wire.protobuf.RemoteProto$RemoteSetActive;
import com.google.polo.wire.protobuf.RemoteProto$RemoteKeyInject;
import com.google.polo.wire.protobuf.RemoteProto$RemotePingResponse;
import com.google.polo.wire.protobuf.RemoteProto$RemoteImeBatchEdit;
import com.google.polo.wire.protobuf.RemoteProto$RemoteVoiceBegin;
import com.google.polo.wire.protobuf.RemoteProto$RemoteVoiceEnd;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Unlike the other builders here, it declares its generic parameters, so inherited methods such as
 * build() return RemoteProto$RemoteMessage without a cast, and chained calls keep this builder's
 * type.
 */
public final class RemoteMessageBuilder extends GeneratedMessageLite.Builder<RemoteProto$RemoteMessage, RemoteMessageBuilder> implements MessageLiteOrBuilder {
	public RemoteMessageBuilder() {
		super(RemoteProto$RemoteMessage.getDefaultInstance());
	}

	public RemoteMessageBuilder setRemoteConfigure(RemoteProto$RemoteConfigure value) {
		// copyOnWrite() runs before the change so that a message returned by an earlier build() is
		// not modified.
		copyOnWrite();
		RemoteProto$RemoteMessage.applyRemoteConfigure((RemoteProto$RemoteMessage) instance, value);
		return this;
	}

	public RemoteMessageBuilder setRemoteSetActive(RemoteProto$RemoteSetActive value) {
		copyOnWrite();
		RemoteProto$RemoteMessage.applyRemoteSetActive((RemoteProto$RemoteMessage) instance, value);
		return this;
	}

	public RemoteMessageBuilder setRemoteKeyInject(RemoteProto$RemoteKeyInject value) {
		copyOnWrite();
		RemoteProto$RemoteMessage.applyRemoteKeyInject((RemoteProto$RemoteMessage) instance, value);
		return this;
	}

	public RemoteMessageBuilder setRemotePingResponse(RemoteProto$RemotePingResponse value) {
		copyOnWrite();
		RemoteProto$RemoteMessage.applyRemotePingResponse((RemoteProto$RemoteMessage) instance, value);
		return this;
	}

	public RemoteMessageBuilder setRemoteImeBatchEdit(RemoteProto$RemoteImeBatchEdit value) {
		copyOnWrite();
		RemoteProto$RemoteMessage.applyRemoteImeBatchEdit((RemoteProto$RemoteMessage) instance, value);
		return this;
	}

	public RemoteMessageBuilder setRemoteVoiceBegin(RemoteProto$RemoteVoiceBegin value) {
		copyOnWrite();
		RemoteProto$RemoteMessage.applyRemoteVoiceBegin((RemoteProto$RemoteMessage) instance, value);
		return this;
	}

	public RemoteMessageBuilder setRemoteVoiceEnd(RemoteProto$RemoteVoiceEnd value) {
		copyOnWrite();
		RemoteProto$RemoteMessage.applyRemoteVoiceEnd((RemoteProto$RemoteMessage) instance, value);
		return this;
	}
}
