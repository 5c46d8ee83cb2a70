package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import polo.remote.RemoteMessageBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteProto$RemoteMessage extends
        GeneratedMessageLite<RemoteProto$RemoteMessage,
            RemoteMessageBuilder> implements
        MessageLiteOrBuilder {
  public static final int REMOTE_CONFIGURE_FIELD_NUMBER = 1;
  private RemoteProto$RemoteConfigure remoteConfigure_;
  public static final int REMOTE_SET_ACTIVE_FIELD_NUMBER = 2;
  private RemoteProto$RemoteSetActive remoteSetActive_;
  public static final int REMOTE_ERROR_FIELD_NUMBER = 3;
  private RemoteProto$RemoteError remoteError_;
  public static final int REMOTE_PING_REQUEST_FIELD_NUMBER = 8;
  private RemoteProto$RemotePingRequest remotePingRequest_;
  public static final int REMOTE_PING_RESPONSE_FIELD_NUMBER = 9;
  private RemoteProto$RemotePingResponse remotePingResponse_;
  public static final int REMOTE_KEY_INJECT_FIELD_NUMBER = 10;
  private RemoteProto$RemoteKeyInject remoteKeyInject_;
  public static final int REMOTE_IME_KEY_INJECT_FIELD_NUMBER = 20;
  private RemoteProto$RemoteImeKeyInject remoteImeKeyInject_;
  public static final int REMOTE_IME_BATCH_EDIT_FIELD_NUMBER = 21;
  private RemoteProto$RemoteImeBatchEdit remoteImeBatchEdit_;
  public static final int REMOTE_IME_SHOW_REQUEST_FIELD_NUMBER = 22;
  private RemoteProto$RemoteImeShowRequest remoteImeShowRequest_;
  public static final int REMOTE_VOICE_BEGIN_FIELD_NUMBER = 30;
  private RemoteProto$RemoteVoiceBegin remoteVoiceBegin_;
  public static final int VOICE_PAYLOAD_FIELD_NUMBER = 31;
  private ByteString voicePayload_ = ByteString.EMPTY;
  public static final int REMOTE_VOICE_END_FIELD_NUMBER = 32;
  private RemoteProto$RemoteVoiceEnd remoteVoiceEnd_;
  public static final int REMOTE_START_FIELD_NUMBER = 40;
  private RemoteProto$RemoteStart remoteStart_;
  public static final int REMOTE_SET_VOLUME_LEVEL_FIELD_NUMBER = 50;
  private RemoteProto$RemoteSetVolumeLevel remoteSetVolumeLevel_;
  public static final int REMOTE_ADJUST_VOLUME_LEVEL_FIELD_NUMBER = 51;
  private RemoteProto$RemoteAdjustVolumeLevel remoteAdjustVolumeLevel_;
  public static final int REMOTE_SET_PREFERRED_AUDIO_DEVICE_FIELD_NUMBER = 60;
  private RemoteProto$RemoteSetPreferredAudioDevice remoteSetPreferredAudioDevice_;
  public static final int REMOTE_RESET_PREFERRED_AUDIO_DEVICE_FIELD_NUMBER = 61;
  private RemoteProto$RemoteResetPreferredAudioDevice remoteResetPreferredAudioDevice_;
  public static final int REMOTE_APP_LINK_LAUNCH_REQUEST_FIELD_NUMBER = 90;
  private RemoteProto$RemoteAppLinkLaunchRequest remoteAppLinkLaunchRequest_;


  private RemoteProto$RemoteMessage() {
  }

  public boolean hasRemoteConfigure() {
    return remoteConfigure_ != null;
  }

  public RemoteProto$RemoteConfigure getRemoteConfigure() {
    return remoteConfigure_ == null ? RemoteProto$RemoteConfigure.getDefaultInstance() : remoteConfigure_;
  }
  private void setRemoteConfigure(RemoteProto$RemoteConfigure value) {
    value.getClass();  // minimal bytecode null check
    remoteConfigure_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteConfigure(RemoteProto$RemoteConfigure value) {
    value.getClass();  // minimal bytecode null check
    if (remoteConfigure_ != null &&
        remoteConfigure_ != RemoteProto$RemoteConfigure.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteConfigure.newBuilder(remoteConfigure_);
      builder.mergeFrom(value);
      remoteConfigure_ = (RemoteProto$RemoteConfigure) builder.buildPartial();
    } else {
      remoteConfigure_ = value;
    }
  }
  private void clearRemoteConfigure() {
    remoteConfigure_ = null;
  }

  public boolean hasRemoteSetActive() {
    return remoteSetActive_ != null;
  }

  public RemoteProto$RemoteSetActive getRemoteSetActive() {
    return remoteSetActive_ == null ? RemoteProto$RemoteSetActive.getDefaultInstance() : remoteSetActive_;
  }
  private void setRemoteSetActive(RemoteProto$RemoteSetActive value) {
    value.getClass();  // minimal bytecode null check
    remoteSetActive_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteSetActive(RemoteProto$RemoteSetActive value) {
    value.getClass();  // minimal bytecode null check
    if (remoteSetActive_ != null &&
        remoteSetActive_ != RemoteProto$RemoteSetActive.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteSetActive.newBuilder(remoteSetActive_);
      builder.mergeFrom(value);
      remoteSetActive_ = (RemoteProto$RemoteSetActive) builder.buildPartial();
    } else {
      remoteSetActive_ = value;
    }
  }
  private void clearRemoteSetActive() {
    remoteSetActive_ = null;
  }

  public boolean hasRemoteError() {
    return remoteError_ != null;
  }

  public RemoteProto$RemoteError getRemoteError() {
    return remoteError_ == null ? RemoteProto$RemoteError.getDefaultInstance() : remoteError_;
  }
  private void setRemoteError(RemoteProto$RemoteError value) {
    value.getClass();  // minimal bytecode null check
    remoteError_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteError(RemoteProto$RemoteError value) {
    value.getClass();  // minimal bytecode null check
    if (remoteError_ != null &&
        remoteError_ != RemoteProto$RemoteError.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteError.newBuilder(remoteError_);
      builder.mergeFrom(value);
      remoteError_ = (RemoteProto$RemoteError) builder.buildPartial();
    } else {
      remoteError_ = value;
    }
  }
  private void clearRemoteError() {
    remoteError_ = null;
  }

  public boolean hasRemotePingRequest() {
    return remotePingRequest_ != null;
  }

  public RemoteProto$RemotePingRequest getRemotePingRequest() {
    return remotePingRequest_ == null ? RemoteProto$RemotePingRequest.getDefaultInstance() : remotePingRequest_;
  }
  private void setRemotePingRequest(RemoteProto$RemotePingRequest value) {
    value.getClass();  // minimal bytecode null check
    remotePingRequest_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemotePingRequest(RemoteProto$RemotePingRequest value) {
    value.getClass();  // minimal bytecode null check
    if (remotePingRequest_ != null &&
        remotePingRequest_ != RemoteProto$RemotePingRequest.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemotePingRequest.newBuilder(remotePingRequest_);
      builder.mergeFrom(value);
      remotePingRequest_ = (RemoteProto$RemotePingRequest) builder.buildPartial();
    } else {
      remotePingRequest_ = value;
    }
  }
  private void clearRemotePingRequest() {
    remotePingRequest_ = null;
  }

  public boolean hasRemotePingResponse() {
    return remotePingResponse_ != null;
  }

  public RemoteProto$RemotePingResponse getRemotePingResponse() {
    return remotePingResponse_ == null ? RemoteProto$RemotePingResponse.getDefaultInstance() : remotePingResponse_;
  }
  private void setRemotePingResponse(RemoteProto$RemotePingResponse value) {
    value.getClass();  // minimal bytecode null check
    remotePingResponse_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemotePingResponse(RemoteProto$RemotePingResponse value) {
    value.getClass();  // minimal bytecode null check
    if (remotePingResponse_ != null &&
        remotePingResponse_ != RemoteProto$RemotePingResponse.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemotePingResponse.newBuilder(remotePingResponse_);
      builder.mergeFrom(value);
      remotePingResponse_ = (RemoteProto$RemotePingResponse) builder.buildPartial();
    } else {
      remotePingResponse_ = value;
    }
  }
  private void clearRemotePingResponse() {
    remotePingResponse_ = null;
  }

  public boolean hasRemoteKeyInject() {
    return remoteKeyInject_ != null;
  }

  public RemoteProto$RemoteKeyInject getRemoteKeyInject() {
    return remoteKeyInject_ == null ? RemoteProto$RemoteKeyInject.getDefaultInstance() : remoteKeyInject_;
  }
  private void setRemoteKeyInject(RemoteProto$RemoteKeyInject value) {
    value.getClass();  // minimal bytecode null check
    remoteKeyInject_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteKeyInject(RemoteProto$RemoteKeyInject value) {
    value.getClass();  // minimal bytecode null check
    if (remoteKeyInject_ != null &&
        remoteKeyInject_ != RemoteProto$RemoteKeyInject.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteKeyInject.newBuilder(remoteKeyInject_);
      builder.mergeFrom(value);
      remoteKeyInject_ = (RemoteProto$RemoteKeyInject) builder.buildPartial();
    } else {
      remoteKeyInject_ = value;
    }
  }
  private void clearRemoteKeyInject() {
    remoteKeyInject_ = null;
  }

  public boolean hasRemoteImeKeyInject() {
    return remoteImeKeyInject_ != null;
  }

  public RemoteProto$RemoteImeKeyInject getRemoteImeKeyInject() {
    return remoteImeKeyInject_ == null ? RemoteProto$RemoteImeKeyInject.getDefaultInstance() : remoteImeKeyInject_;
  }
  private void setRemoteImeKeyInject(RemoteProto$RemoteImeKeyInject value) {
    value.getClass();  // minimal bytecode null check
    remoteImeKeyInject_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteImeKeyInject(RemoteProto$RemoteImeKeyInject value) {
    value.getClass();  // minimal bytecode null check
    if (remoteImeKeyInject_ != null &&
        remoteImeKeyInject_ != RemoteProto$RemoteImeKeyInject.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteImeKeyInject.newBuilder(remoteImeKeyInject_);
      builder.mergeFrom(value);
      remoteImeKeyInject_ = (RemoteProto$RemoteImeKeyInject) builder.buildPartial();
    } else {
      remoteImeKeyInject_ = value;
    }
  }
  private void clearRemoteImeKeyInject() {
    remoteImeKeyInject_ = null;
  }

  public boolean hasRemoteImeBatchEdit() {
    return remoteImeBatchEdit_ != null;
  }

  public RemoteProto$RemoteImeBatchEdit getRemoteImeBatchEdit() {
    return remoteImeBatchEdit_ == null ? RemoteProto$RemoteImeBatchEdit.getDefaultInstance() : remoteImeBatchEdit_;
  }
  private void setRemoteImeBatchEdit(RemoteProto$RemoteImeBatchEdit value) {
    value.getClass();  // minimal bytecode null check
    remoteImeBatchEdit_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteImeBatchEdit(RemoteProto$RemoteImeBatchEdit value) {
    value.getClass();  // minimal bytecode null check
    if (remoteImeBatchEdit_ != null &&
        remoteImeBatchEdit_ != RemoteProto$RemoteImeBatchEdit.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteImeBatchEdit.newBuilder(remoteImeBatchEdit_);
      builder.mergeFrom(value);
      remoteImeBatchEdit_ = (RemoteProto$RemoteImeBatchEdit) builder.buildPartial();
    } else {
      remoteImeBatchEdit_ = value;
    }
  }
  private void clearRemoteImeBatchEdit() {
    remoteImeBatchEdit_ = null;
  }

  public boolean hasRemoteImeShowRequest() {
    return remoteImeShowRequest_ != null;
  }

  public RemoteProto$RemoteImeShowRequest getRemoteImeShowRequest() {
    return remoteImeShowRequest_ == null ? RemoteProto$RemoteImeShowRequest.getDefaultInstance() : remoteImeShowRequest_;
  }
  private void setRemoteImeShowRequest(RemoteProto$RemoteImeShowRequest value) {
    value.getClass();  // minimal bytecode null check
    remoteImeShowRequest_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteImeShowRequest(RemoteProto$RemoteImeShowRequest value) {
    value.getClass();  // minimal bytecode null check
    if (remoteImeShowRequest_ != null &&
        remoteImeShowRequest_ != RemoteProto$RemoteImeShowRequest.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteImeShowRequest.newBuilder(remoteImeShowRequest_);
      builder.mergeFrom(value);
      remoteImeShowRequest_ = (RemoteProto$RemoteImeShowRequest) builder.buildPartial();
    } else {
      remoteImeShowRequest_ = value;
    }
  }
  private void clearRemoteImeShowRequest() {
    remoteImeShowRequest_ = null;
  }

  public boolean hasRemoteVoiceBegin() {
    return remoteVoiceBegin_ != null;
  }

  public RemoteProto$RemoteVoiceBegin getRemoteVoiceBegin() {
    return remoteVoiceBegin_ == null ? RemoteProto$RemoteVoiceBegin.getDefaultInstance() : remoteVoiceBegin_;
  }
  private void setRemoteVoiceBegin(RemoteProto$RemoteVoiceBegin value) {
    value.getClass();  // minimal bytecode null check
    remoteVoiceBegin_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteVoiceBegin(RemoteProto$RemoteVoiceBegin value) {
    value.getClass();  // minimal bytecode null check
    if (remoteVoiceBegin_ != null &&
        remoteVoiceBegin_ != RemoteProto$RemoteVoiceBegin.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteVoiceBegin.newBuilder(remoteVoiceBegin_);
      builder.mergeFrom(value);
      remoteVoiceBegin_ = (RemoteProto$RemoteVoiceBegin) builder.buildPartial();
    } else {
      remoteVoiceBegin_ = value;
    }
  }
  private void clearRemoteVoiceBegin() {
    remoteVoiceBegin_ = null;
  }

  public ByteString getVoicePayload() {
    return voicePayload_;
  }
  private void setVoicePayload(ByteString value) {
    value.getClass();  // minimal bytecode null check
    voicePayload_ = value;
  }
  private void clearVoicePayload() {
    voicePayload_ = getDefaultInstance().getVoicePayload();
  }

  public boolean hasRemoteVoiceEnd() {
    return remoteVoiceEnd_ != null;
  }

  public RemoteProto$RemoteVoiceEnd getRemoteVoiceEnd() {
    return remoteVoiceEnd_ == null ? RemoteProto$RemoteVoiceEnd.getDefaultInstance() : remoteVoiceEnd_;
  }
  private void setRemoteVoiceEnd(RemoteProto$RemoteVoiceEnd value) {
    value.getClass();  // minimal bytecode null check
    remoteVoiceEnd_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteVoiceEnd(RemoteProto$RemoteVoiceEnd value) {
    value.getClass();  // minimal bytecode null check
    if (remoteVoiceEnd_ != null &&
        remoteVoiceEnd_ != RemoteProto$RemoteVoiceEnd.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteVoiceEnd.newBuilder(remoteVoiceEnd_);
      builder.mergeFrom(value);
      remoteVoiceEnd_ = (RemoteProto$RemoteVoiceEnd) builder.buildPartial();
    } else {
      remoteVoiceEnd_ = value;
    }
  }
  private void clearRemoteVoiceEnd() {
    remoteVoiceEnd_ = null;
  }

  public boolean hasRemoteStart() {
    return remoteStart_ != null;
  }

  public RemoteProto$RemoteStart getRemoteStart() {
    return remoteStart_ == null ? RemoteProto$RemoteStart.getDefaultInstance() : remoteStart_;
  }
  private void setRemoteStart(RemoteProto$RemoteStart value) {
    value.getClass();  // minimal bytecode null check
    remoteStart_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteStart(RemoteProto$RemoteStart value) {
    value.getClass();  // minimal bytecode null check
    if (remoteStart_ != null &&
        remoteStart_ != RemoteProto$RemoteStart.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteStart.newBuilder(remoteStart_);
      builder.mergeFrom(value);
      remoteStart_ = (RemoteProto$RemoteStart) builder.buildPartial();
    } else {
      remoteStart_ = value;
    }
  }
  private void clearRemoteStart() {
    remoteStart_ = null;
  }

  public boolean hasRemoteSetVolumeLevel() {
    return remoteSetVolumeLevel_ != null;
  }

  public RemoteProto$RemoteSetVolumeLevel getRemoteSetVolumeLevel() {
    return remoteSetVolumeLevel_ == null ? RemoteProto$RemoteSetVolumeLevel.getDefaultInstance() : remoteSetVolumeLevel_;
  }
  private void setRemoteSetVolumeLevel(RemoteProto$RemoteSetVolumeLevel value) {
    value.getClass();  // minimal bytecode null check
    remoteSetVolumeLevel_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteSetVolumeLevel(RemoteProto$RemoteSetVolumeLevel value) {
    value.getClass();  // minimal bytecode null check
    if (remoteSetVolumeLevel_ != null &&
        remoteSetVolumeLevel_ != RemoteProto$RemoteSetVolumeLevel.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteSetVolumeLevel.newBuilder(remoteSetVolumeLevel_);
      builder.mergeFrom(value);
      remoteSetVolumeLevel_ = (RemoteProto$RemoteSetVolumeLevel) builder.buildPartial();
    } else {
      remoteSetVolumeLevel_ = value;
    }
  }
  private void clearRemoteSetVolumeLevel() {
    remoteSetVolumeLevel_ = null;
  }

  public boolean hasRemoteAdjustVolumeLevel() {
    return remoteAdjustVolumeLevel_ != null;
  }

  public RemoteProto$RemoteAdjustVolumeLevel getRemoteAdjustVolumeLevel() {
    return remoteAdjustVolumeLevel_ == null ? RemoteProto$RemoteAdjustVolumeLevel.getDefaultInstance() : remoteAdjustVolumeLevel_;
  }
  private void setRemoteAdjustVolumeLevel(RemoteProto$RemoteAdjustVolumeLevel value) {
    value.getClass();  // minimal bytecode null check
    remoteAdjustVolumeLevel_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteAdjustVolumeLevel(RemoteProto$RemoteAdjustVolumeLevel value) {
    value.getClass();  // minimal bytecode null check
    if (remoteAdjustVolumeLevel_ != null &&
        remoteAdjustVolumeLevel_ != RemoteProto$RemoteAdjustVolumeLevel.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteAdjustVolumeLevel.newBuilder(remoteAdjustVolumeLevel_);
      builder.mergeFrom(value);
      remoteAdjustVolumeLevel_ = (RemoteProto$RemoteAdjustVolumeLevel) builder.buildPartial();
    } else {
      remoteAdjustVolumeLevel_ = value;
    }
  }
  private void clearRemoteAdjustVolumeLevel() {
    remoteAdjustVolumeLevel_ = null;
  }

  public boolean hasRemoteSetPreferredAudioDevice() {
    return remoteSetPreferredAudioDevice_ != null;
  }

  public RemoteProto$RemoteSetPreferredAudioDevice getRemoteSetPreferredAudioDevice() {
    return remoteSetPreferredAudioDevice_ == null ? RemoteProto$RemoteSetPreferredAudioDevice.getDefaultInstance() : remoteSetPreferredAudioDevice_;
  }
  private void setRemoteSetPreferredAudioDevice(RemoteProto$RemoteSetPreferredAudioDevice value) {
    value.getClass();  // minimal bytecode null check
    remoteSetPreferredAudioDevice_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteSetPreferredAudioDevice(RemoteProto$RemoteSetPreferredAudioDevice value) {
    value.getClass();  // minimal bytecode null check
    if (remoteSetPreferredAudioDevice_ != null &&
        remoteSetPreferredAudioDevice_ != RemoteProto$RemoteSetPreferredAudioDevice.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteSetPreferredAudioDevice.newBuilder(remoteSetPreferredAudioDevice_);
      builder.mergeFrom(value);
      remoteSetPreferredAudioDevice_ = (RemoteProto$RemoteSetPreferredAudioDevice) builder.buildPartial();
    } else {
      remoteSetPreferredAudioDevice_ = value;
    }
  }
  private void clearRemoteSetPreferredAudioDevice() {
    remoteSetPreferredAudioDevice_ = null;
  }

  public boolean hasRemoteResetPreferredAudioDevice() {
    return remoteResetPreferredAudioDevice_ != null;
  }

  public RemoteProto$RemoteResetPreferredAudioDevice getRemoteResetPreferredAudioDevice() {
    return remoteResetPreferredAudioDevice_ == null ? RemoteProto$RemoteResetPreferredAudioDevice.getDefaultInstance() : remoteResetPreferredAudioDevice_;
  }
  private void setRemoteResetPreferredAudioDevice(RemoteProto$RemoteResetPreferredAudioDevice value) {
    value.getClass();  // minimal bytecode null check
    remoteResetPreferredAudioDevice_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteResetPreferredAudioDevice(RemoteProto$RemoteResetPreferredAudioDevice value) {
    value.getClass();  // minimal bytecode null check
    if (remoteResetPreferredAudioDevice_ != null &&
        remoteResetPreferredAudioDevice_ != RemoteProto$RemoteResetPreferredAudioDevice.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteResetPreferredAudioDevice.newBuilder(remoteResetPreferredAudioDevice_);
      builder.mergeFrom(value);
      remoteResetPreferredAudioDevice_ = (RemoteProto$RemoteResetPreferredAudioDevice) builder.buildPartial();
    } else {
      remoteResetPreferredAudioDevice_ = value;
    }
  }
  private void clearRemoteResetPreferredAudioDevice() {
    remoteResetPreferredAudioDevice_ = null;
  }

  public boolean hasRemoteAppLinkLaunchRequest() {
    return remoteAppLinkLaunchRequest_ != null;
  }

  public RemoteProto$RemoteAppLinkLaunchRequest getRemoteAppLinkLaunchRequest() {
    return remoteAppLinkLaunchRequest_ == null ? RemoteProto$RemoteAppLinkLaunchRequest.getDefaultInstance() : remoteAppLinkLaunchRequest_;
  }
  private void setRemoteAppLinkLaunchRequest(RemoteProto$RemoteAppLinkLaunchRequest value) {
    value.getClass();  // minimal bytecode null check
    remoteAppLinkLaunchRequest_ = value;
  }
  @SuppressWarnings({"member-name", "argument", "type.argument.type.incompatible"})
  private void mergeRemoteAppLinkLaunchRequest(RemoteProto$RemoteAppLinkLaunchRequest value) {
    value.getClass();  // minimal bytecode null check
    if (remoteAppLinkLaunchRequest_ != null &&
        remoteAppLinkLaunchRequest_ != RemoteProto$RemoteAppLinkLaunchRequest.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = RemoteProto$RemoteAppLinkLaunchRequest.newBuilder(remoteAppLinkLaunchRequest_);
      builder.mergeFrom(value);
      remoteAppLinkLaunchRequest_ = (RemoteProto$RemoteAppLinkLaunchRequest) builder.buildPartial();
    } else {
      remoteAppLinkLaunchRequest_ = value;
    }
  }
  private void clearRemoteAppLinkLaunchRequest() {
    remoteAppLinkLaunchRequest_ = null;
  }

  public static RemoteProto$RemoteMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoteProto$RemoteMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteProto$RemoteMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoteProto$RemoteMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoteProto$RemoteMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemoteMessageBuilder newBuilder() {
    return (RemoteMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static RemoteMessageBuilder newBuilder(RemoteProto$RemoteMessage prototype) {
    return (RemoteMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static RemoteProto$RemoteMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoteProto$RemoteMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteProto$RemoteMessage parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteProto$RemoteMessage parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoteProto$RemoteMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoteProto$RemoteMessage parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoteProto$RemoteMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RemoteProto$RemoteMessage();
      }
      case NEW_BUILDER: {
        return new RemoteMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "remoteConfigure_",
            "remoteSetActive_",
            "remoteError_",
            "remotePingRequest_",
            "remotePingResponse_",
            "remoteKeyInject_",
            "remoteImeKeyInject_",
            "remoteImeBatchEdit_",
            "remoteImeShowRequest_",
            "remoteVoiceBegin_",
            "voicePayload_",
            "remoteVoiceEnd_",
            "remoteStart_",
            "remoteSetVolumeLevel_",
            "remoteAdjustVolumeLevel_",
            "remoteSetPreferredAudioDevice_",
            "remoteResetPreferredAudioDevice_",
            "remoteAppLinkLaunchRequest_",
          };
          String info =
              "\u0000\u0012\u0000\u0000\u0001Z\u0012\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\b" +
              "\t\t\t\n\t\u0014\t\u0015\t\u0016\t\u001e\t\u001f\n \t(\t2\t3\t<\t=\tZ\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RemoteProto$RemoteMessage> parser = PARSER;
        if (parser == null) {
          synchronized (RemoteProto$RemoteMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final RemoteProto$RemoteMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RemoteProto$RemoteMessage();
    GeneratedMessageLite.registerDefaultInstance(
        RemoteProto$RemoteMessage.class, DEFAULT_INSTANCE);
  }

  public static RemoteProto$RemoteMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RemoteProto$RemoteMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Static entry points used by the builder to reach the private setters
  public static void applyRemoteConfigure(RemoteProto$RemoteMessage message, RemoteProto$RemoteConfigure configure) {
    message.setRemoteConfigure(configure);
  }

  public static void applyRemoteImeBatchEdit(RemoteProto$RemoteMessage message, RemoteProto$RemoteImeBatchEdit edit) {
    message.setRemoteImeBatchEdit(edit);
  }

  public static void applyRemoteKeyInject(RemoteProto$RemoteMessage message, RemoteProto$RemoteKeyInject inject) {
    message.setRemoteKeyInject(inject);
  }

  public static void applyRemotePingResponse(RemoteProto$RemoteMessage message, RemoteProto$RemotePingResponse response) {
    message.setRemotePingResponse(response);
  }

  public static void applyRemoteSetActive(RemoteProto$RemoteMessage message, RemoteProto$RemoteSetActive active) {
    message.setRemoteSetActive(active);
  }

  public static void applyRemoteVoiceBegin(RemoteProto$RemoteMessage message, RemoteProto$RemoteVoiceBegin begin) {
    message.setRemoteVoiceBegin(begin);
  }

  public static void applyRemoteVoiceEnd(RemoteProto$RemoteMessage message, RemoteProto$RemoteVoiceEnd end) {
    message.setRemoteVoiceEnd(end);
  }

  public static void applyVoicePayload(RemoteProto$RemoteMessage message, ByteString payload) {
    message.setVoicePayload(payload);
  }

  private static volatile Parser PARSER;
}
