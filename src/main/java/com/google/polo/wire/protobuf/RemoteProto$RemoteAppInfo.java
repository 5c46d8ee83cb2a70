/*
 * Carries information about one app as a protobuf-lite message: six ints and three strings at
 * field numbers 1 to 4, 7, 8, 10, 12 and 13. Each field has a public getter and a private setter.
 * Setters are reachable from outside only through the public static apply methods, which builders
 * in the polo.remote package need because they cannot call private members. Parsing fills the
 * private fields directly, using the names listed in the dynamicMethod message info.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteAppInfoBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteAppInfo of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteAppInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final RemoteProto$RemoteAppInfo DEFAULT_INSTANCE = new RemoteProto$RemoteAppInfo();
	private static volatile Parser PARSER;
	/**
	 * The wire numbers are not contiguous. A parsed value at a number with no constant here, such
	 * as 5 or 9, lands in none of these members.
	 */
	public static final int COUNTER_FIELD_NUMBER = 1;
	private int counter_;
	public static final int INT2_FIELD_NUMBER = 2;
	private int int2_;
	public static final int INT3_FIELD_NUMBER = 3;
	private int int3_;
	public static final int INT4_FIELD_NUMBER = 4;
	/**
	 * Despite its name, int4_ holds a String. Like label_ and appPackage_, it starts as "" so
	 * getters never return null for an unset string.
	 */
	private String int4_ = "";
	public static final int INT7_FIELD_NUMBER = 7;
	private int int7_;
	public static final int INT8_FIELD_NUMBER = 8;
	private int int8_;
	public static final int LABEL_FIELD_NUMBER = 10;
	private String label_ = "";
	public static final int APP_PACKAGE_FIELD_NUMBER = 12;
	private String appPackage_ = "";
	public static final int INT13_FIELD_NUMBER = 13;
	private int int13_;

	private RemoteProto$RemoteAppInfo() {}

	public int getCounter() {
		return counter_;
	}

	/**
	 * Int fields accept any value including 0. In proto3, 0 is also the unset default, so writing
	 * 0 is indistinguishable from never setting it.
	 */
	private void setCounter(int value) {
		counter_ = value;
	}

	/**
	 * Static bridge to the private setter, mutating the given message in place. Callers must pass
	 * an instance they own, never DEFAULT_INSTANCE.
	 */
	public static void applyCounter(RemoteProto$RemoteAppInfo message, int value) {
		message.setCounter(value);
	}

	public int getInt2() {
		return int2_;
	}

	private void setInt2(int value) {
		int2_ = value;
	}

	public static void applyInt2(RemoteProto$RemoteAppInfo message, int value) {
		message.setInt2(value);
	}

	public int getInt3() {
		return int3_;
	}

	private void setInt3(int value) {
		int3_ = value;
	}

	public static void applyInt3(RemoteProto$RemoteAppInfo message, int value) {
		message.setInt3(value);
	}

	public String getInt4() {
		return int4_;
	}

	private void setInt4(String value) {
		// Rejects null with NullPointerException before assigning, which keeps the "never null"
		// rule for string fields.
		value.getClass();
		int4_ = value;
	}

	public static void applyInt4(RemoteProto$RemoteAppInfo message, String value) {
		message.setInt4(value);
	}

	public int getInt7() {
		return int7_;
	}

	private void setInt7(int value) {
		int7_ = value;
	}

	public static void applyInt7(RemoteProto$RemoteAppInfo message, int value) {
		message.setInt7(value);
	}

	public int getInt8() {
		return int8_;
	}

	private void setInt8(int value) {
		int8_ = value;
	}

	public static void applyInt8(RemoteProto$RemoteAppInfo message, int value) {
		message.setInt8(value);
	}

	public String getLabel() {
		return label_;
	}

	private void setLabel(String value) {
		value.getClass();
		label_ = value;
	}

	public static void applyLabel(RemoteProto$RemoteAppInfo message, String value) {
		message.setLabel(value);
	}

	public String getAppPackage() {
		return appPackage_;
	}

	private void setAppPackage(String value) {
		value.getClass();
		appPackage_ = value;
	}

	public static void applyAppPackage(RemoteProto$RemoteAppInfo message, String value) {
		message.setAppPackage(value);
	}

	public int getInt13() {
		return int13_;
	}

	private void setInt13(int value) {
		int13_ = value;
	}

	public static void applyInt13(RemoteProto$RemoteAppInfo message, int value) {
		message.setInt13(value);
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteAppInfo.class, DEFAULT_INSTANCE);
	}

	public static RemoteAppInfoBuilder newBuilder() { return (RemoteAppInfoBuilder) DEFAULT_INSTANCE.createBuilder(); }

	/**
	 * Copies the prototype's fields into a new builder, so edits through that builder do not touch
	 * the prototype.
	 */
	public static RemoteAppInfoBuilder newBuilder(RemoteProto$RemoteAppInfo prototype) { return (RemoteAppInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteAppInfo getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Reads the whole byte array as one message. InvalidProtocolBufferException signals malformed
	 * input.
	 */
	public static RemoteProto$RemoteAppInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteAppInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	public static RemoteProto$RemoteAppInfo parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteAppInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteAppInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteAppInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The runtime resolves these names to this class's fields and consumes them in the
				// order the info string expects. Renaming or reordering a field without updating
				// both breaks parsing and serialization.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\11\0\0\1\15\11\0\0\0\1\4\2\4\3\4\4\u0208\7\4\10\4\12\u0208\14\u0208\15\4",
						new Object[] { "counter_", "int2_", "int3_", "int4_", "int7_", "int8_", "label_", "appPackage_", "int13_" });
			case 3 :
				return new RemoteProto$RemoteAppInfo();
			case 4 :
				return new RemoteAppInfoBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// Lazily creates one parser shared by all threads. volatile plus the rechecked
				// read under the lock prevent duplicates and partially visible objects.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteAppInfo.class) {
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
