/*
 * Declares a protobuf-lite message with no fields, so it is sent and parsed only as a marker whose
 * presence matters, not its content. All creation and parsing goes through dynamicMethod, based on
 * DEFAULT_INSTANCE. DEFAULT_INSTANCE is registered in the static block before any parser can ask
 * for it. Because there are no accessors, every instance is equivalent to the default one.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteAdjustVolumeLevelBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteAdjustVolumeLevel of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteAdjustVolumeLevel extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final RemoteProto$RemoteAdjustVolumeLevel DEFAULT_INSTANCE = new RemoteProto$RemoteAdjustVolumeLevel();
	private static volatile Parser PARSER;

	private RemoteProto$RemoteAdjustVolumeLevel() {}

	static {
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteAdjustVolumeLevel.class, DEFAULT_INSTANCE);
	}

	public static RemoteAdjustVolumeLevelBuilder newBuilder() { return (RemoteAdjustVolumeLevelBuilder) DEFAULT_INSTANCE.createBuilder(); }

	/**
	 * createBuilder(prototype) starts a builder and merges the prototype into it. With no declared
	 * fields, the merge carries nothing over.
	 */
	public static RemoteAdjustVolumeLevelBuilder newBuilder(RemoteProto$RemoteAdjustVolumeLevel prototype) { return (RemoteAdjustVolumeLevelBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteAdjustVolumeLevel getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Parses a whole array as one message. Malformed bytes raise InvalidProtocolBufferException
	 * rather than returning a partial object.
	 */
	public static RemoteProto$RemoteAdjustVolumeLevel parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteAdjustVolumeLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	public static RemoteProto$RemoteAdjustVolumeLevel parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteAdjustVolumeLevel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteAdjustVolumeLevel parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteAdjustVolumeLevel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The field-name array is empty, so the runtime maps nothing from the wire onto
				// members of this class.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0",
						new Object[] {  });
			case 3 :
				return new RemoteProto$RemoteAdjustVolumeLevel();
			case 4 :
				return new RemoteAdjustVolumeLevelBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// The volatile read, the lock and the second null check together keep the parser a
				// single instance that is created lazily and safely shared across threads.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteAdjustVolumeLevel.class) {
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
