/*
 * Wraps a single int, active, in a protobuf-lite message. Code reads it with getActive and can
 * change it only through the static applyActive, because the setter is private. Every factory here
 * (newBuilder, getDefaultInstance, parser, parseFrom, parseDelimitedFrom) starts from the one
 * shared DEFAULT_INSTANCE, which the static block registers when the class loads. The protobuf
 * runtime calls dynamicMethod to get the schema, fresh instances, builders and the parser, which
 * is built once on first request.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteSetActiveBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteSetActive of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteSetActive extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final RemoteProto$RemoteSetActive DEFAULT_INSTANCE = new RemoteProto$RemoteSetActive();
	private static volatile Parser PARSER;
	public static final int ACTIVE_FIELD_NUMBER = 1;
	/**
	 * Under proto3 rules 0 is the default and is not written when encoding, so a message with
	 * active set to 0 and one parsed without the field both return 0 from getActive.
	 */
	private int active_;

	private RemoteProto$RemoteSetActive() {}

	public int getActive() {
		return active_;
	}

	private void setActive(int value) {
		active_ = value;
	}

	/**
	 * Stores any int as given, with no range check; the message passed in must be non-null, or the
	 * call throws NullPointerException.
	 */
	public static void applyActive(RemoteProto$RemoteSetActive message, int value) {
		message.setActive(value);
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteSetActive.class, DEFAULT_INSTANCE);
	}

	public static RemoteSetActiveBuilder newBuilder() { return (RemoteSetActiveBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static RemoteSetActiveBuilder newBuilder(RemoteProto$RemoteSetActive prototype) { return (RemoteSetActiveBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteSetActive getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	public static RemoteProto$RemoteSetActive parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteSetActive) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	/**
	 * Expects a varint length before the message bytes; at a clean end of stream it returns null
	 * instead of throwing.
	 */
	public static RemoteProto$RemoteSetActive parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteSetActive) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteSetActive parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteSetActive) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\4",
						new Object[] { "active_" });
			case 3 :
				return new RemoteProto$RemoteSetActive();
			case 4 :
				return new RemoteSetActiveBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteSetActive.class) {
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
