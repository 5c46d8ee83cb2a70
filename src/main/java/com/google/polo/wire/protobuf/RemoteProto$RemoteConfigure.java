/*
 * Pairs an int, field 1, with a nested RemoteProto$RemoteDeviceInfo, field 2, in one protobuf-lite
 * message. The nested message is kept as a nullable reference: null means unset, hasDeviceInfo
 * reports that, and getDeviceInfo substitutes the nested type's default instance. Values are
 * written through the static apply methods on an owned instance or filled by parsing.
 * dynamicMethod provides builders, instances and the shared parser, all derived from
 * DEFAULT_INSTANCE.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteConfigureBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteConfigure of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteConfigure extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final RemoteProto$RemoteConfigure DEFAULT_INSTANCE = new RemoteProto$RemoteConfigure();
	private static volatile Parser PARSER;
	public static final int CODE1_FIELD_NUMBER = 1;
	private int code1_;
	public static final int DEVICE_INFO_FIELD_NUMBER = 2;
	/**
	 * Stays null until set or parsed. Code that must know whether the peer sent field 2 has to
	 * call hasDeviceInfo instead of comparing the getter's result.
	 */
	private RemoteProto$RemoteDeviceInfo deviceInfo_;

	private RemoteProto$RemoteConfigure() {}

	public int getCode1() {
		return code1_;
	}

	private void setCode1(int value) {
		code1_ = value;
	}

	public static void applyCode1(RemoteProto$RemoteConfigure message, int value) {
		message.setCode1(value);
	}

	/**
	 * This is the only way to tell an absent device info from one that was sent empty, because
	 * getDeviceInfo never returns null.
	 */
	public boolean hasDeviceInfo() {
		return deviceInfo_ != null;
	}

	public RemoteProto$RemoteDeviceInfo getDeviceInfo() {
		// Example: a message parsed without field 2 gives hasDeviceInfo false, while
		// getDeviceInfo().getModel() still returns "" from the default instance.
		return deviceInfo_ == null ? RemoteProto$RemoteDeviceInfo.getDefaultInstance() : deviceInfo_;
	}

	private void setDeviceInfo(RemoteProto$RemoteDeviceInfo value) {
		// Null is rejected, so this setter cannot clear the field back to unset.
		value.getClass();
		deviceInfo_ = value;
	}

	public static void applyDeviceInfo(RemoteProto$RemoteConfigure message, RemoteProto$RemoteDeviceInfo value) {
		message.setDeviceInfo(value);
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteConfigure.class, DEFAULT_INSTANCE);
	}

	public static RemoteConfigureBuilder newBuilder() { return (RemoteConfigureBuilder) DEFAULT_INSTANCE.createBuilder(); }

	/**
	 * Merges the prototype, including its nested device info, into a new builder. Further edits
	 * through the builder leave the prototype unchanged.
	 */
	public static RemoteConfigureBuilder newBuilder(RemoteProto$RemoteConfigure prototype) { return (RemoteConfigureBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteConfigure getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	public static RemoteProto$RemoteConfigure parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	public static RemoteProto$RemoteConfigure parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteConfigure) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteConfigure parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteConfigure) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The runtime binds "code1_" and "deviceInfo_" by name, and in this order. A
				// nested field also needs its type known, which the runtime takes from the
				// declared field type.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\4\2\11",
						new Object[] { "code1_", "deviceInfo_" });
			case 3 :
				return new RemoteProto$RemoteConfigure();
			case 4 :
				return new RemoteConfigureBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// First use builds the parser. Later calls return the cached volatile PARSER
				// without locking.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteConfigure.class) {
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
