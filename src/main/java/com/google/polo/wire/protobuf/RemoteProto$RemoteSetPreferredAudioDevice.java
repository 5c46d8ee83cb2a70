/*
 * Defines a message type that declares no fields of its own, built on protobuf-lite's
 * GeneratedMessageLite. One shared default instance is created and registered with the runtime
 * when the class loads, and every static entry point works through it. The parse methods hand it
 * to the GeneratedMessageLite parse helpers. newBuilder asks it to create a builder, and parser()
 * asks it for its parser. The runtime calls dynamicMethod to get metadata, fresh instances,
 * builders and a lazily created parser, which is cached in a static field shared by all callers.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

import polo.remote.RemoteSetPreferredAudioDeviceBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteProto$RemoteSetPreferredAudioDevice extends GeneratedMessageLite implements MessageLiteOrBuilder {
	/**
	 * Static initializers run in textual order, so this field must stay above the static block
	 * that registers it; otherwise null would be registered.
	 */
	private static final RemoteProto$RemoteSetPreferredAudioDevice DEFAULT_INSTANCE = new RemoteProto$RemoteSetPreferredAudioDevice();
	/**
	 * Volatile so the double-checked locking in dynamicMethod publishes a fully built parser to
	 * other threads. It stays null until the parser is first requested.
	 */
	private static volatile Parser PARSER;

    static { GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteSetPreferredAudioDevice.class, DEFAULT_INSTANCE); }
    /**
     * The cast depends on the new-builder case of dynamicMethod returning a
     * RemoteSetPreferredAudioDeviceBuilder. If that case returned another type, this would throw
     * ClassCastException.
     */
    public static RemoteSetPreferredAudioDeviceBuilder newBuilder() { return (RemoteSetPreferredAudioDeviceBuilder) DEFAULT_INSTANCE.createBuilder(); }
    /**
     * The returned builder starts from the contents of the given message rather than from the
     * default instance.
     */
    public static RemoteSetPreferredAudioDeviceBuilder newBuilder(RemoteProto$RemoteSetPreferredAudioDevice remoteSetPreferredAudioDevice) { return (RemoteSetPreferredAudioDeviceBuilder) DEFAULT_INSTANCE.createBuilder(remoteSetPreferredAudioDevice); }
    public static RemoteProto$RemoteSetPreferredAudioDevice defaultInstance() { return DEFAULT_INSTANCE; }
    /**
     * getParserForType reaches the parser case of dynamicMethod, so repeated calls return the same
     * cached parser.
     */
    public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	public static RemoteProto$RemoteSetPreferredAudioDevice getDefaultInstance() { return DEFAULT_INSTANCE; }
	/**
	 * Private, so instances come only from DEFAULT_INSTANCE and the new-instance case of
	 * dynamicMethod.
	 */
	private RemoteProto$RemoteSetPreferredAudioDevice() {}

	/**
	 * Reads a varint length prefix first and stops after that many bytes, so several messages can
	 * be read one after another from one stream. parseFrom(InputStream) instead reads until the
	 * stream ends.
	 */
	public static RemoteProto$RemoteSetPreferredAudioDevice parseDelimitedFrom(InputStream remoteSetPreferredAudioDevice) throws IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, remoteSetPreferredAudioDevice); }

	public static RemoteProto$RemoteSetPreferredAudioDevice parseDelimitedFrom(InputStream remoteSetPreferredAudioDevice, ExtensionRegistryLite extensionRegistryLite) throws IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, remoteSetPreferredAudioDevice, extensionRegistryLite); }

	/**
	 * Malformed bytes raise InvalidProtocolBufferException instead of returning a partial message.
	 */
	public static RemoteProto$RemoteSetPreferredAudioDevice parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer); }

	public static RemoteProto$RemoteSetPreferredAudioDevice parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite); }

	public static RemoteProto$RemoteSetPreferredAudioDevice parseFrom(ByteString byteString) throws InvalidProtocolBufferException {  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString); }

	public static RemoteProto$RemoteSetPreferredAudioDevice parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite); }

	public static RemoteProto$RemoteSetPreferredAudioDevice parseFrom(CodedInputStream codedInput) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput); }

	public static RemoteProto$RemoteSetPreferredAudioDevice parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite); }

	public static RemoteProto$RemoteSetPreferredAudioDevice parseFrom(InputStream remoteSetPreferredAudioDevice) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteSetPreferredAudioDevice); }

	public static RemoteProto$RemoteSetPreferredAudioDevice parseFrom(InputStream remoteSetPreferredAudioDevice, ExtensionRegistryLite extensionRegistryLite) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteSetPreferredAudioDevice, extensionRegistryLite); }

	public static RemoteProto$RemoteSetPreferredAudioDevice parseFrom(byte[] remoteSetPreferredAudioDevice) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteSetPreferredAudioDevice); }

	public static RemoteProto$RemoteSetPreferredAudioDevice parseFrom(byte[] remoteSetPreferredAudioDevice, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteSetPreferredAudioDevice, extensionRegistryLite); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// This dispatches on ordinal, so reordering the constants of GeneratedMessageLite.MethodToInvoke would silently send each
		// request to the wrong case.
		switch (method.ordinal()) {
			case 0 :
				// Reports the message as initialized unconditionally, because there are no fields
				// whose presence could be checked.
				return (byte) 1;
			case 1 :
				// There is no mutable field state to freeze, so nothing is done here.
				return null;
			case 2 : 
				// The null object array binds no field names. The info string must stay consistent
				// with the fields the class declares, which here are none.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
			case 3 :
				return new RemoteProto$RemoteSetPreferredAudioDevice();
			case 4 :
				return new RemoteSetPreferredAudioDeviceBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
                // Copies the volatile field into a local, so the fast path reads it only once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$RemoteSetPreferredAudioDevice.class) {
                        // Reads the field again under the lock, because another thread may have
                        // created the parser while this one waited. Without this second check, two
                        // parsers could be created.
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
		}
		// Reached for any ordinal the switch does not handle.
		throw new UnsupportedOperationException();
	}
}
