/*
 * Sends one key event as two enum-typed fields, a key code and a direction, both stored as their
 * int wire numbers. Setters take AndroidKeyCode and KeyDirection constants and store getNumber().
 * Getters return the raw int, so a number read from the wire that is outside the local enum still
 * comes through. The default-instance and dynamicMethod pattern supplies the builder, the parser
 * and the schema.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteKeyInjectBuilder;
import polo.remote.AndroidKeyCode;
import polo.remote.KeyDirection;

import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteKeyInject of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteKeyInject extends GeneratedMessageLite implements MessageLiteOrBuilder {
	/**
	 * Default with both enum numbers at 0; used for getDefaultInstance, the builder and parsing.
	 */
	private static final RemoteProto$RemoteKeyInject DEFAULT_INSTANCE = new RemoteProto$RemoteKeyInject();
	private static volatile Parser PARSER;
	public static final int KEY_CODE_FIELD_NUMBER = 1;
	/**
	 * Holds the enum's wire number, not the enum object, so any int received on the wire is kept
	 * as is.
	 */
	private int keyCode_;
	public static final int DIRECTION_FIELD_NUMBER = 2;
	private int direction_;

	private RemoteProto$RemoteKeyInject() {}

	/**
	 * Returns the stored number unchanged, including 0 when unset and numbers with no matching
	 * AndroidKeyCode constant.
	 */
	public int getKeyCodeValue() {
		return keyCode_;
	}

	private void setKeyCode(AndroidKeyCode value) {
		// Throws NullPointerException on a null constant, because getNumber is called on it.
		keyCode_ = value.getNumber();
	}

	/**
	 * Public route to the private setter; the last call wins.
	 */
	public static void applyKeyCode(RemoteProto$RemoteKeyInject message, AndroidKeyCode value) {
		message.setKeyCode(value);
	}

	public int getDirectionValue() {
		// Raw direction number; converting it back to KeyDirection is left to the caller.
		return direction_;
	}

	private void setDirection(KeyDirection value) {
		// Stores only the number, so later reads give back an int rather than the constant.
		direction_ = value.getNumber();
	}

	public static void applyDirection(RemoteProto$RemoteKeyInject message, KeyDirection value) {
		message.setDirection(value);
	}

	static {
		// Registers the default instance for class-based lookup by the runtime.
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteKeyInject.class, DEFAULT_INSTANCE);
	}

	/**
	 * Cast holds because dynamicMethod case 4 returns RemoteKeyInjectBuilder.
	 */
	public static RemoteKeyInjectBuilder newBuilder() { return (RemoteKeyInjectBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static RemoteKeyInjectBuilder newBuilder(RemoteProto$RemoteKeyInject prototype) { return (RemoteKeyInjectBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteKeyInject getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	public static RemoteProto$RemoteKeyInject parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	/**
	 * Returns null at the end of the stream before a length prefix.
	 */
	public static RemoteProto$RemoteKeyInject parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteKeyInject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteKeyInject parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteKeyInject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// Two names in field order, matching the two enum fields in the schema string.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\14\2\14",
						new Object[] { "keyCode_", "direction_" });
			case 3 :
				return new RemoteProto$RemoteKeyInject();
			case 4 :
				return new RemoteKeyInjectBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// Creates and publishes the parser once, using double-checked locking.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteKeyInject.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
		}
		// Unknown ordinals end here.
		throw new UnsupportedOperationException();
	}
}
