package com.google.polo.wire.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

import polo.remote.RemoteSetVolumeLevelBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteProto$RemoteSetVolumeLevel extends GeneratedMessageLite implements MessageLiteOrBuilder  {
	private static final RemoteProto$RemoteSetVolumeLevel DEFAULT_INSTANCE = new RemoteProto$RemoteSetVolumeLevel();
	private static volatile Parser PARSER;
	public final static int UNKNOWN1_FIELD_NUMBER = 1;
	private int unknown1_;
	public final static int UNKNOWN2_FIELD_NUMBER = 2;
	private int unknown2_;
	public final static int PLAYER_MODEL_FIELD_NUMBER = 3;
	private String playerModel_;
	public final static int UNKNOWN4_FIELD_NUMBER = 4;
	private int unknown4_;
	public final static int UNKNOWN5_FIELD_NUMBER = 5;
	private int unknown5_;
	public final static int VOLUME_MAX_FIELD_NUMBER = 6;
	private int volumeMax_;
	public final static int VOLUME_LEVEL_FIELD_NUMBER = 7;
	private int volumeLevel_;
	public final static int VOLUME_MUTED_FIELD_NUMBER = 8;
	private boolean volumeMuted_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteSetVolumeLevel.class, DEFAULT_INSTANCE);
    }

    public static RemoteSetVolumeLevelBuilder newBuilder() { return (RemoteSetVolumeLevelBuilder) DEFAULT_INSTANCE.createBuilder(); }
    public static RemoteSetVolumeLevelBuilder newBuilder(RemoteProto$RemoteSetVolumeLevel remoteSetVolumeLevel) { return (RemoteSetVolumeLevelBuilder) DEFAULT_INSTANCE.createBuilder(remoteSetVolumeLevel); }
    public static RemoteProto$RemoteSetVolumeLevel defaultInstance() { return DEFAULT_INSTANCE; }
    public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	private RemoteProto$RemoteSetVolumeLevel() {
		this.playerModel_ = "";
	}

	public static RemoteProto$RemoteSetVolumeLevel getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static RemoteProto$RemoteSetVolumeLevel parseDelimitedFrom(InputStream remoteSetVolumeLevel) throws IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, remoteSetVolumeLevel); }

	public static RemoteProto$RemoteSetVolumeLevel parseDelimitedFrom(InputStream remoteSetVolumeLevel, ExtensionRegistryLite extensionRegistryLite) throws IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, remoteSetVolumeLevel, extensionRegistryLite); }

	public static RemoteProto$RemoteSetVolumeLevel parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer); }

	public static RemoteProto$RemoteSetVolumeLevel parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite); }

	public static RemoteProto$RemoteSetVolumeLevel parseFrom(ByteString byteString) throws InvalidProtocolBufferException {  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString); }

	public static RemoteProto$RemoteSetVolumeLevel parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite); }

	public static RemoteProto$RemoteSetVolumeLevel parseFrom(CodedInputStream codedInput) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput); }

	public static RemoteProto$RemoteSetVolumeLevel parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistryLite); }

	public static RemoteProto$RemoteSetVolumeLevel parseFrom(InputStream remoteSetVolumeLevel) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteSetVolumeLevel); }

	public static RemoteProto$RemoteSetVolumeLevel parseFrom(InputStream remoteSetVolumeLevel, ExtensionRegistryLite extensionRegistryLite) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteSetVolumeLevel, extensionRegistryLite); }

	public static RemoteProto$RemoteSetVolumeLevel parseFrom(byte[] remoteSetVolumeLevel) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteSetVolumeLevel); }

	public static RemoteProto$RemoteSetVolumeLevel parseFrom(byte[] remoteSetVolumeLevel, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, remoteSetVolumeLevel, extensionRegistryLite); }

	private void clearPlayerModel() {
		playerModel_ = getDefaultInstance().getPlayerModel();
	}

	private void clearUnknown1() {
		unknown1_ = 0;
	}

	private void clearUnknown2() {
		unknown2_ = 0;
	}

	private void clearUnknown4() {
		unknown4_ = 0;
	}

	private void clearUnknown5() {
		unknown5_ = 0;
	}

	private void clearVolumeLevel() {
		volumeLevel_ = 0;
	}

	private void clearVolumeMax() {
		volumeMax_ = 0;
	}

	private void clearVolumeMuted() {
		volumeMuted_ = false;
	}

	public String getPlayerModel() {
		return playerModel_;
	}

	public ByteString getPlayerModelBytes() {
		return ByteString.copyFromUtf8(playerModel_);
	}

	public int getUnknown1() {
		return unknown1_;
	}

	public int getUnknown2() {
		return unknown2_;
	}

	public int getUnknown4() {
		return unknown4_;
	}

	public int getUnknown5() {
		return unknown5_;
	}

	public int getVolumeLevel() {
		return volumeLevel_;
	}

	public int getVolumeMax() {
		return volumeMax_;
	}

	public boolean getVolumeMuted() {
		return volumeMuted_;
	}

	private void setPlayerModel(final String n) {
		n.getClass();
		playerModel_ = n;
	}

	private void setPlayerModelBytes(final ByteString n) {
		AbstractMessageLite.checkByteStringIsUtf8(n);
		this.playerModel_ = n.toStringUtf8();
	}

	private void setUnknown1(final int n) {
		unknown1_ = n;
	}

	private void setUnknown2(final int n) {
		unknown2_ = n;
	}

	private void setUnknown4(final int n) {
		unknown4_ = n;
	}

	private void setUnknown5(final int n) {
		unknown5_ = n;
	}

	private void setVolumeLevel(final int n) {
		volumeLevel_ = n;
	}

	private void setVolumeMax(final int n) {
		volumeMax_ = n;
	}

	private void setVolumeMuted(final boolean n) {
		volumeMuted_ = n;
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
						"\0\b\0\0\u0001\b\b\0\0\0\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u0007", 
						new Object[] { "unknown1_", "unknown2_", "playerModel_", "unknown4_", "unknown5_", "volumeMax_", "volumeLevel_", "volumeMuted_" });
			case 3 :
				return new RemoteProto$RemoteSetVolumeLevel();
			case 4 :
				return new RemoteSetVolumeLevelBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$RemoteSetVolumeLevel.class) {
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
