/*
 * Carries a boolean, field 1, and an optional nested RemoteProto$RemoteMessage, field 2, as a
 * protobuf-lite message. The nested message is a nullable reference: hasMessage tests for null,
 * and getMessage returns RemoteMessage's default instance instead of null. Values are written
 * through the static apply methods or produced by the parse methods. dynamicMethod builds
 * instances, builders and the shared parser from DEFAULT_INSTANCE.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteErrorBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteError of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteError extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final RemoteProto$RemoteError DEFAULT_INSTANCE = new RemoteProto$RemoteError();
	private static volatile Parser PARSER;
	public static final int VALUE_FIELD_NUMBER = 1;
	/**
	 * Defaults to false, which is also what an omitted field 1 reads as. A received false gives no
	 * hint whether the sender set it.
	 */
	private boolean value_;
	public static final int MESSAGE_FIELD_NUMBER = 2;
	private RemoteProto$RemoteMessage message_;

	private RemoteProto$RemoteError() {}

	public boolean getValue() {
		return value_;
	}

	private void setValue(boolean value) {
		value_ = value;
	}

	public static void applyValue(RemoteProto$RemoteError message, boolean value) {
		message.setValue(value);
	}

	/**
	 * Use this to learn whether field 2 arrived, because getMessage masks absence with a default
	 * instance.
	 */
	public boolean hasMessage() {
		return message_ != null;
	}

	public RemoteProto$RemoteMessage getMessage() {
		// Example: with message_ null, getMessage() returns
		// RemoteProto$RemoteMessage.getDefaultInstance() and hasMessage() is false. Once
		// applyMessage stores an instance, both change.
		return message_ == null ? RemoteProto$RemoteMessage.getDefaultInstance() : message_;
	}

	private void setMessage(RemoteProto$RemoteMessage value) {
		// Throws NullPointerException on null, so this setter can only attach a message, never
		// remove one.
		value.getClass();
		message_ = value;
	}

	public static void applyMessage(RemoteProto$RemoteError message, RemoteProto$RemoteMessage value) {
		message.setMessage(value);
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteError.class, DEFAULT_INSTANCE);
	}

	public static RemoteErrorBuilder newBuilder() { return (RemoteErrorBuilder) DEFAULT_INSTANCE.createBuilder(); }

	/**
	 * The prototype's value and nested message are merged into a new builder, leaving the
	 * prototype as it was.
	 */
	public static RemoteErrorBuilder newBuilder(RemoteProto$RemoteError prototype) { return (RemoteErrorBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteError getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Parses one complete message from the array, raising InvalidProtocolBufferException on
	 * malformed data.
	 */
	public static RemoteProto$RemoteError parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	public static RemoteProto$RemoteError parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteError parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// "value_" and "message_" are bound to the fields by name and in this order. Both
				// lists have to change together with the declarations.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\7\2\11",
						new Object[] { "value_", "message_" });
			case 3 :
				return new RemoteProto$RemoteError();
			case 4 :
				return new RemoteErrorBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteError.class) {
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
