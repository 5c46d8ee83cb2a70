/*
 * Describes a device as a protobuf-lite message: five strings and one int at field numbers 1
 * through 6. RemoteProto$RemoteConfigure embeds it as its device info. Every string field starts
 * as "" and every setter rejects null, so no getter ever returns null. Values go in through the
 * static apply methods on an owned instance or through parsing. dynamicMethod creates builders,
 * instances and the parser from DEFAULT_INSTANCE.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteDeviceInfoBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteDeviceInfo of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteDeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final RemoteProto$RemoteDeviceInfo DEFAULT_INSTANCE = new RemoteProto$RemoteDeviceInfo();
	private static volatile Parser PARSER;
	public static final int MODEL_FIELD_NUMBER = 1;
	/**
	 * "" is both the initial value and what an omitted field reads as. Once a message is received,
	 * an empty model cannot be told apart from a missing one.
	 */
	private String model_ = "";
	public static final int VENDOR_FIELD_NUMBER = 2;
	private String vendor_ = "";
	public static final int UNKNOWN1_FIELD_NUMBER = 3;
	/**
	 * This is the only numeric field, defaulting to 0, and is read from field number 3.
	 */
	private int unknown1_;
	public static final int UNKNOWN2_FIELD_NUMBER = 4;
	private String unknown2_ = "";
	public static final int PACKAGE_NAME_FIELD_NUMBER = 5;
	private String packageName_ = "";
	public static final int APP_VERSION_FIELD_NUMBER = 6;
	private String appVersion_ = "";

	private RemoteProto$RemoteDeviceInfo() {}

	public String getModel() {
		return model_;
	}

	private void setModel(String value) {
		// The null check keeps the "never null" rule for model_. A null argument throws
		// NullPointerException and leaves the old value.
		value.getClass();
		model_ = value;
	}

	/**
	 * Static access to the private setter for builders outside this class. The message passed in
	 * is mutated directly.
	 */
	public static void applyModel(RemoteProto$RemoteDeviceInfo message, String value) {
		message.setModel(value);
	}

	public String getVendor() {
		return vendor_;
	}

	private void setVendor(String value) {
		value.getClass();
		vendor_ = value;
	}

	public static void applyVendor(RemoteProto$RemoteDeviceInfo message, String value) {
		message.setVendor(value);
	}

	public int getUnknown1() {
		return unknown1_;
	}

	/**
	 * No range check is made, so negative values are stored as given.
	 */
	private void setUnknown1(int value) {
		unknown1_ = value;
	}

	public static void applyUnknown1(RemoteProto$RemoteDeviceInfo message, int value) {
		message.setUnknown1(value);
	}

	public String getUnknown2() {
		return unknown2_;
	}

	private void setUnknown2(String value) {
		value.getClass();
		unknown2_ = value;
	}

	public static void applyUnknown2(RemoteProto$RemoteDeviceInfo message, String value) {
		message.setUnknown2(value);
	}

	public String getPackageName() {
		return packageName_;
	}

	private void setPackageName(String value) {
		value.getClass();
		packageName_ = value;
	}

	public static void applyPackageName(RemoteProto$RemoteDeviceInfo message, String value) {
		message.setPackageName(value);
	}

	public String getAppVersion() {
		return appVersion_;
	}

	private void setAppVersion(String value) {
		value.getClass();
		appVersion_ = value;
	}

	public static void applyAppVersion(RemoteProto$RemoteDeviceInfo message, String value) {
		message.setAppVersion(value);
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteDeviceInfo.class, DEFAULT_INSTANCE);
	}

	public static RemoteDeviceInfoBuilder newBuilder() { return (RemoteDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(); }

	/**
	 * Copies all six fields from the prototype into a new builder.
	 */
	public static RemoteDeviceInfoBuilder newBuilder(RemoteProto$RemoteDeviceInfo prototype) { return (RemoteDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteDeviceInfo getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Treats the whole array as one message. Corrupt input raises InvalidProtocolBufferException.
	 */
	public static RemoteProto$RemoteDeviceInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	/**
	 * Needs a varint length prefix before the message. At end of stream it returns null instead of
	 * a message.
	 */
	public static RemoteProto$RemoteDeviceInfo parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteDeviceInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteDeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteDeviceInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The names follow the field numbers 1 to 6 in order, and the runtime maps them to
				// members by name. A rename here or in the declarations must be matched on both
				// sides.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\6\0\0\1\6\6\0\0\0\1\u0208\2\u0208\3\4\4\u0208\5\u0208\6\u0208",
						new Object[] { "model_", "vendor_", "unknown1_", "unknown2_", "packageName_", "appVersion_" });
			case 3 :
				return new RemoteProto$RemoteDeviceInfo();
			case 4 :
				return new RemoteDeviceInfoBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteDeviceInfo.class) {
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
