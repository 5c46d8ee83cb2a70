/*
 * Carries two optional nested messages: a RemoteProto$RemoteAppInfo and a
 * RemoteProto$RemoteTextFieldStatus. Presence of each is tracked by whether its field is null.
 * Getters fall back to the nested type's default instance, so callers never receive null. Values
 * are written only through the static apply* methods, which reject null. The shared default
 * instance and dynamicMethod give the protobuf-lite runtime its schema, builders and parser.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteImeKeyInjectBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteImeKeyInject of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteImeKeyInject extends GeneratedMessageLite implements MessageLiteOrBuilder {
	/**
	 * Shared default with both nested fields null; backs getDefaultInstance, newBuilder and all
	 * parsing.
	 */
	private static final RemoteProto$RemoteImeKeyInject DEFAULT_INSTANCE = new RemoteProto$RemoteImeKeyInject();
	/**
	 * Filled lazily by dynamicMethod case 6 under the class lock.
	 */
	private static volatile Parser PARSER;
	public static final int APP_INFO_FIELD_NUMBER = 1;
	private RemoteProto$RemoteAppInfo appInfo_;
	public static final int TEXT_FIELD_STATUS_FIELD_NUMBER = 2;
	private RemoteProto$RemoteTextFieldStatus textFieldStatus_;

	private RemoteProto$RemoteImeKeyInject() {}

	/**
	 * The only way to tell an unset field from one set to an empty message, because getAppInfo
	 * returns a default object in both cases.
	 */
	public boolean hasAppInfo() {
		return appInfo_ != null;
	}

	public RemoteProto$RemoteAppInfo getAppInfo() {
		// Never returns null: an unset field yields
		// RemoteProto$RemoteAppInfo.getDefaultInstance().
		return appInfo_ == null ? RemoteProto$RemoteAppInfo.getDefaultInstance() : appInfo_;
	}

	private void setAppInfo(RemoteProto$RemoteAppInfo value) {
		// Throws NullPointerException on null, so a field, once set, cannot be cleared through
		// this path.
		value.getClass();
		appInfo_ = value;
	}

	/**
	 * Public route to the private setter; it replaces any earlier value and does not merge with
	 * it.
	 */
	public static void applyAppInfo(RemoteProto$RemoteImeKeyInject message, RemoteProto$RemoteAppInfo value) {
		message.setAppInfo(value);
	}

	public boolean hasTextFieldStatus() {
		return textFieldStatus_ != null;
	}

	public RemoteProto$RemoteTextFieldStatus getTextFieldStatus() {
		// Like getAppInfo: an unset field gives the nested type's default, so check
		// hasTextFieldStatus first when presence matters.
		return textFieldStatus_ == null ? RemoteProto$RemoteTextFieldStatus.getDefaultInstance() : textFieldStatus_;
	}

	private void setTextFieldStatus(RemoteProto$RemoteTextFieldStatus value) {
		value.getClass();
		textFieldStatus_ = value;
	}

	public static void applyTextFieldStatus(RemoteProto$RemoteImeKeyInject message, RemoteProto$RemoteTextFieldStatus value) {
		message.setTextFieldStatus(value);
	}

	static {
		// Must run before the runtime parses or builds this type, which is why it sits in the
		// static initializer.
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteImeKeyInject.class, DEFAULT_INSTANCE);
	}

	/**
	 * Cast is valid because dynamicMethod case 4 builds RemoteImeKeyInjectBuilder.
	 */
	public static RemoteImeKeyInjectBuilder newBuilder() { return (RemoteImeKeyInjectBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static RemoteImeKeyInjectBuilder newBuilder(RemoteProto$RemoteImeKeyInject prototype) { return (RemoteImeKeyInjectBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteImeKeyInject getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	public static RemoteProto$RemoteImeKeyInject parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	/**
	 * Returns null when the stream is already at its end before a length prefix is read.
	 */
	public static RemoteProto$RemoteImeKeyInject parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteImeKeyInject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteImeKeyInject parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteImeKeyInject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				// Always reports the message as initialized, since no field is required.
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// Field names are listed in field order to match the schema string; both nested
				// fields are singular messages.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\11\2\11",
						new Object[] { "appInfo_", "textFieldStatus_" });
			case 3 :
				return new RemoteProto$RemoteImeKeyInject();
			case 4 :
				return new RemoteImeKeyInjectBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// Reads the volatile field once into a local, then re-checks it while holding the
				// class lock before creating the parser.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteImeKeyInject.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
		}
		// Reached only for an ordinal that no case handles.
		throw new UnsupportedOperationException();
	}
}
