/*
 * Carries a single string field, an app link, as a protobuf-lite message for asking the remote end
 * to launch something. Callers set the link with applyAppLink on an instance they own, usually
 * through the builder from newBuilder. The receiving side reads it back through parseFrom or
 * parseDelimitedFrom and then getAppLink. dynamicMethod supplies instances, builders and the
 * shared parser from DEFAULT_INSTANCE, which the static block registers with the runtime.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteAppLinkLaunchRequestBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteAppLinkLaunchRequest of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteAppLinkLaunchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final RemoteProto$RemoteAppLinkLaunchRequest DEFAULT_INSTANCE = new RemoteProto$RemoteAppLinkLaunchRequest();
	private static volatile Parser PARSER;
	public static final int APP_LINK_FIELD_NUMBER = 1;
	/**
	 * Starts as "" so getAppLink never returns null. An empty link is also what arrives when the
	 * sender leaves the field unset.
	 */
	private String appLink_ = "";

	private RemoteProto$RemoteAppLinkLaunchRequest() {}

	public String getAppLink() {
		return appLink_;
	}

	/**
	 * getClass() serves only as a null check. A null link throws NullPointerException and the
	 * previous value stays.
	 */
	private void setAppLink(String value) {
		value.getClass();
		appLink_ = value;
	}

	/**
	 * Public entry to the private setter for code outside this class. It writes into the given
	 * message directly, so the shared default instance must not be passed.
	 */
	public static void applyAppLink(RemoteProto$RemoteAppLinkLaunchRequest message, String value) {
		message.setAppLink(value);
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteAppLinkLaunchRequest.class, DEFAULT_INSTANCE);
	}

	public static RemoteAppLinkLaunchRequestBuilder newBuilder() { return (RemoteAppLinkLaunchRequestBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static RemoteAppLinkLaunchRequestBuilder newBuilder(RemoteProto$RemoteAppLinkLaunchRequest prototype) { return (RemoteAppLinkLaunchRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteAppLinkLaunchRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Parses an exact, unprefixed byte array. Use parseDelimitedFrom instead when messages are
	 * length-prefixed on a stream; at end of stream that variant returns null.
	 */
	public static RemoteProto$RemoteAppLinkLaunchRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	public static RemoteProto$RemoteAppLinkLaunchRequest parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteAppLinkLaunchRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// "appLink_" must match the field name exactly, because the runtime locates the
				// member by that name.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\u0208",
						new Object[] { "appLink_" });
			case 3 :
				return new RemoteProto$RemoteAppLinkLaunchRequest();
			case 4 :
				return new RemoteAppLinkLaunchRequestBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// The volatile field and the second check inside the synchronized block make
				// parser creation happen once even under concurrent first calls.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteAppLinkLaunchRequest.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
		}
		throw new UnsupportedOperationException();
	}
}
