/*
 * Carries two int values, val1 and val2, each with a getter and a private setter reached through a
 * static apply* method. Both read 0 until set. The registered default instance backs the builders
 * and parsing, and dynamicMethod answers the runtime's schema, instance and parser requests.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemotePingRequestBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemotePingRequest of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemotePingRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
	/**
	 * Default with both values at 0; returned by getDefaultInstance and used as the parse
	 * template.
	 */
	private static final RemoteProto$RemotePingRequest DEFAULT_INSTANCE = new RemoteProto$RemotePingRequest();
	/**
	 * Set once in dynamicMethod case 6; volatile for safe publication between threads.
	 */
	private static volatile Parser PARSER;
	public static final int VAL1_FIELD_NUMBER = 1;
	private int val1_;
	public static final int VAL2_FIELD_NUMBER = 2;
	private int val2_;

	private RemoteProto$RemotePingRequest() {}

	/**
	 * Returns 0 when unset; a zero that was set and one that was never written look the same.
	 */
	public int getVal1() {
		return val1_;
	}

	private void setVal1(int value) {
		val1_ = value;
	}

	/**
	 * Public route to the private setter; any int is accepted, including negatives.
	 */
	public static void applyVal1(RemoteProto$RemotePingRequest message, int value) {
		message.setVal1(value);
	}

	public int getVal2() {
		return val2_;
	}

	private void setVal2(int value) {
		val2_ = value;
	}

	/**
	 * Same as applyVal1, but writes the second value.
	 */
	public static void applyVal2(RemoteProto$RemotePingRequest message, int value) {
		message.setVal2(value);
	}

	static {
		// Makes the default instance known to the runtime before any parse or builder call.
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemotePingRequest.class, DEFAULT_INSTANCE);
	}

	/**
	 * Cast is valid because dynamicMethod case 4 creates RemotePingRequestBuilder.
	 */
	public static RemotePingRequestBuilder newBuilder() { return (RemotePingRequestBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static RemotePingRequestBuilder newBuilder(RemoteProto$RemotePingRequest prototype) { return (RemotePingRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemotePingRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Invalid bytes raise InvalidProtocolBufferException.
	 */
	public static RemoteProto$RemotePingRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemotePingRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	/**
	 * Returns null when no further length-prefixed message remains in the stream.
	 */
	public static RemoteProto$RemotePingRequest parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemotePingRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemotePingRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemotePingRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				// Reported as initialized unconditionally.
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// Field names in field order, matching the two int entries of the schema string.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\4\2\4",
						new Object[] { "val1_", "val2_" });
			case 3 :
				return new RemoteProto$RemotePingRequest();
			case 4 :
				return new RemotePingRequestBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// Double-checked locking: a lock-free read first, then a locked re-check before
				// creating the parser.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemotePingRequest.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
		}
		// Thrown for any ordinal that the switch does not handle.
		throw new UnsupportedOperationException();
	}
}
