/*
 * Holds an int sessionId and a String packageName as a protobuf-lite message. Code reads them with
 * their getters and sets them only through applySessionId and applyPackageName, since the setters
 * are private. Builders, parsers and the default instance all come from the shared
 * DEFAULT_INSTANCE registered at class load. The runtime reaches schema, instance and builder
 * creation through dynamicMethod.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteVoiceBeginBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteVoiceBegin of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteVoiceBegin extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final RemoteProto$RemoteVoiceBegin DEFAULT_INSTANCE = new RemoteProto$RemoteVoiceBegin();
	private static volatile Parser PARSER;
	public static final int SESSION_ID_FIELD_NUMBER = 1;
	/**
	 * Any int is stored as given; 0 is both the default and a value that is not encoded, so a
	 * receiver cannot tell session 0 from a missing session id.
	 */
	private int sessionId_;
	public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
	private String packageName_ = "";

	private RemoteProto$RemoteVoiceBegin() {}

	public int getSessionId() {
		return sessionId_;
	}

	private void setSessionId(int value) {
		sessionId_ = value;
	}

	public static void applySessionId(RemoteProto$RemoteVoiceBegin message, int value) {
		message.setSessionId(value);
	}

	public String getPackageName() {
		return packageName_;
	}

	private void setPackageName(String value) {
		// Rejects null with a NullPointerException before assigning; "" is accepted and leaves the
		// field at its default.
		value.getClass();
		packageName_ = value;
	}

	public static void applyPackageName(RemoteProto$RemoteVoiceBegin message, String value) {
		message.setPackageName(value);
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteVoiceBegin.class, DEFAULT_INSTANCE);
	}

	public static RemoteVoiceBeginBuilder newBuilder() { return (RemoteVoiceBeginBuilder) DEFAULT_INSTANCE.createBuilder(); }

	/**
	 * The builder starts with the prototype's values, so setting only packageName on it keeps the
	 * prototype's sessionId.
	 */
	public static RemoteVoiceBeginBuilder newBuilder(RemoteProto$RemoteVoiceBegin prototype) { return (RemoteVoiceBeginBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteVoiceBegin getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	public static RemoteProto$RemoteVoiceBegin parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	/**
	 * Reads a varint length prefix and then exactly that many bytes, so several messages can
	 * follow each other on one stream; returns null at a clean end of stream.
	 */
	public static RemoteProto$RemoteVoiceBegin parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteVoiceBegin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteVoiceBegin parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteVoiceBegin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The two names must match the Java fields exactly, in the order the schema string
				// lists them; renaming sessionId_ or packageName_ without changing this array
				// breaks encoding and parsing.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\4\2\u0208",
						new Object[] { "sessionId_", "packageName_" });
			case 3 :
				return new RemoteProto$RemoteVoiceBegin();
			case 4 :
				return new RemoteVoiceBeginBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteVoiceBegin.class) {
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
