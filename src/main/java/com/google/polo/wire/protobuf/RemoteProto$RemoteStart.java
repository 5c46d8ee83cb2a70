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

import polo.remote.RemoteStartBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteProto$RemoteStart extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final RemoteProto$RemoteStart DEFAULT_INSTANCE = new RemoteProto$RemoteStart();
	private static volatile Parser PARSER;
	public final static int STARTED_FIELD_NUMBER = 1;
	private boolean started_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteStart.class, DEFAULT_INSTANCE);
    }

    public static RemoteStartBuilder newBuilder() { return (RemoteStartBuilder) DEFAULT_INSTANCE.createBuilder(); }
    public static RemoteStartBuilder newBuilder(RemoteProto$RemoteStart remoteStart) { return (RemoteStartBuilder) DEFAULT_INSTANCE.createBuilder(remoteStart); }
    public static RemoteProto$RemoteStart defaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	private RemoteProto$RemoteStart() {}

	public static RemoteProto$RemoteStart getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static RemoteProto$RemoteStart parseDelimitedFrom(InputStream remoteStart) throws IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, remoteStart); }

	public static RemoteProto$RemoteStart parseDelimitedFrom(InputStream remoteStart, ExtensionRegistryLite extensionRegistryLite) throws IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, remoteStart, extensionRegistryLite); }

	public static RemoteProto$RemoteStart parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer); }

	public static RemoteProto$RemoteStart parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite); }

	public static RemoteProto$RemoteStart parseFrom(ByteString byteString) throws InvalidProtocolBufferException {  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString); }

	public static RemoteProto$RemoteStart parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite); }

	public static RemoteProto$RemoteStart parseFrom(CodedInputStream codedInput) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput); }

	public static RemoteProto$RemoteStart parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite); }

	public static RemoteProto$RemoteStart parseFrom(InputStream remoteStart) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteStart); }

	public static RemoteProto$RemoteStart parseFrom(InputStream remoteStart, ExtensionRegistryLite extensionRegistryLite) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteStart, extensionRegistryLite); }

	public static RemoteProto$RemoteStart parseFrom(byte[] remoteStart) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteStart); }

	public static RemoteProto$RemoteStart parseFrom(byte[] remoteStart, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteStart, extensionRegistryLite); }

	private void clearStarted() {
		started_ = false;
	}

	public boolean getStarted() {
		return started_;
	}

	private void setStarted(final boolean n) {
		started_ = n;
	}

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
						"\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0007", 
						new Object[] { "started_" });
			case 3 :
				return new RemoteProto$RemoteStart();
			case 4 :
				return new RemoteStartBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$RemoteStart.class) {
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
