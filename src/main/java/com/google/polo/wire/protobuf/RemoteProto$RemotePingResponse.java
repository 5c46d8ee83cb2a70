/*
 * Carries a single int value, val1, which reads 0 until set through the static applyVal1. A
 * registered default instance backs newBuilder, parser and the parse methods. dynamicMethod gives
 * the protobuf-lite runtime the schema, new instances, builders and the lazily created parser.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemotePingResponseBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemotePingResponse of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemotePingResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
	/**
	 * Default with val1 at 0; shared by getDefaultInstance, the builders and every parse.
	 */
	private static final RemoteProto$RemotePingResponse DEFAULT_INSTANCE = new RemoteProto$RemotePingResponse();
	/**
	 * Created lazily under the class lock in dynamicMethod case 6.
	 */
	private static volatile Parser PARSER;
	public static final int VAL1_FIELD_NUMBER = 1;
	private int val1_;

	private RemoteProto$RemotePingResponse() {}

	/**
	 * Returns the stored value, or 0 when it was never set.
	 */
	public int getVal1() {
		return val1_;
	}

	private void setVal1(int value) {
		val1_ = value;
	}

	/**
	 * Public entry to the private setter; it overwrites any earlier value.
	 */
	public static void applyVal1(RemoteProto$RemotePingResponse message, int value) {
		message.setVal1(value);
	}

	static {
		// Registers the default instance so the runtime can find it by class.
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemotePingResponse.class, DEFAULT_INSTANCE);
	}

	/**
	 * Cast holds because dynamicMethod case 4 makes RemotePingResponseBuilder.
	 */
	public static RemotePingResponseBuilder newBuilder() { return (RemotePingResponseBuilder) DEFAULT_INSTANCE.createBuilder(); }

	/**
	 * Builder seeded with the prototype's val1.
	 */
	public static RemotePingResponseBuilder newBuilder(RemoteProto$RemotePingResponse prototype) { return (RemotePingResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemotePingResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Malformed bytes raise InvalidProtocolBufferException.
	 */
	public static RemoteProto$RemotePingResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemotePingResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	/**
	 * Returns null if the stream ends before a length prefix.
	 */
	public static RemoteProto$RemotePingResponse parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemotePingResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemotePingResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemotePingResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				// Always reports initialized; there are no required fields.
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// One name, matching the single int field in the schema string.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\4",
						new Object[] { "val1_" });
			case 3 :
				return new RemoteProto$RemotePingResponse();
			case 4 :
				return new RemotePingResponseBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// The parser is built at most once, through double-checked locking.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemotePingResponse.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
		}
		// Unhandled ordinals throw.
		throw new UnsupportedOperationException();
	}
}
