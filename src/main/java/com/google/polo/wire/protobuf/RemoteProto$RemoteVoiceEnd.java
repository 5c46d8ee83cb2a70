package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import polo.remote.RemoteVoiceEndBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteProto$RemoteVoiceEnd extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RemoteProto$RemoteVoiceEnd DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    private int sessionId_;

    static  {
        RemoteProto$RemoteVoiceEnd localRemoteVoiceEnd = new RemoteProto$RemoteVoiceEnd();
        DEFAULT_INSTANCE = localRemoteVoiceEnd;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteVoiceEnd.class, localRemoteVoiceEnd);
    }

    private RemoteProto$RemoteVoiceEnd() {}

    private void clearSessionId() {
        this.sessionId_ = 0;
    }

    public static RemoteVoiceEndBuilder newBuilder() {
        return (RemoteVoiceEndBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteVoiceEndBuilder newBuilder(RemoteProto$RemoteVoiceEnd proto) {
        return (RemoteVoiceEndBuilder) DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static RemoteProto$RemoteVoiceEnd parseDelimitedFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static RemoteProto$RemoteVoiceEnd parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static RemoteProto$RemoteVoiceEnd parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static RemoteProto$RemoteVoiceEnd parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static RemoteProto$RemoteVoiceEnd parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteProto$RemoteVoiceEnd parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteProto$RemoteVoiceEnd parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RemoteProto$RemoteVoiceEnd parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RemoteProto$RemoteVoiceEnd parseFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static RemoteProto$RemoteVoiceEnd parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static RemoteProto$RemoteVoiceEnd parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteProto$RemoteVoiceEnd parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void invalidateSessionId(RemoteProto$RemoteVoiceEnd remoteProto$RemoteVoiceEnd) {
        remoteProto$RemoteVoiceEnd.setSessionId(-1);
    }

    public static RemoteProto$RemoteVoiceEnd defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteProto$RemoteVoiceEnd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSessionId(int value) {
        this.sessionId_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 6: {
                // Lazily create the shared parser (double-checked locking)
                Parser parser = PARSER;
                if(parser == null) {
                    synchronized(RemoteProto$RemoteVoiceEnd.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return RemoteProto$RemoteVoiceEnd.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RemoteVoiceEndBuilder();
            }
            case 3: {
                return new RemoteProto$RemoteVoiceEnd();
            }
            case 2: {
                Object[] fields = {"sessionId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004", fields);
            }
        }
    }

    public int getSessionId() {
        return sessionId_;
    }

}
