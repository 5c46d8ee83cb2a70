/*
 * Carries one optional nested RemoteProto$RemoteTextFieldStatus, whose field number is 2. Presence
 * is recorded by a non-null field. The getter substitutes the nested default instance when the
 * field is absent, and the setter rejects null. Creation, parsing and schema lookup follow the
 * shared default instance and dynamicMethod pattern.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteImeShowRequestBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteImeShowRequest of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteImeShowRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
	/**
	 * Default with no text field status set; backs getDefaultInstance, newBuilder, parser and the
	 * parse methods.
	 */
	private static final RemoteProto$RemoteImeShowRequest DEFAULT_INSTANCE = new RemoteProto$RemoteImeShowRequest();
	/**
	 * Built on first use in dynamicMethod case 6.
	 */
	private static volatile Parser PARSER;
	/**
	 * Field number 2; this message declares no field with number 1.
	 */
	public static final int REMOTE_TEXT_FIELD_STATUS_FIELD_NUMBER = 2;
	private RemoteProto$RemoteTextFieldStatus remoteTextFieldStatus_;

	private RemoteProto$RemoteImeShowRequest() {}

	/**
	 * Checks presence; the getter cannot reveal it, because absence and an empty nested message
	 * both read back as a default object.
	 */
	public boolean hasRemoteTextFieldStatus() {
		return remoteTextFieldStatus_ != null;
	}

	public RemoteProto$RemoteTextFieldStatus getRemoteTextFieldStatus() {
		// Example: on the default instance this returns
		// RemoteProto$RemoteTextFieldStatus.getDefaultInstance(), not null.
		return remoteTextFieldStatus_ == null ? RemoteProto$RemoteTextFieldStatus.getDefaultInstance() : remoteTextFieldStatus_;
	}

	private void setRemoteTextFieldStatus(RemoteProto$RemoteTextFieldStatus value) {
		// Throws NullPointerException on null before the field is touched.
		value.getClass();
		remoteTextFieldStatus_ = value;
	}

	/**
	 * Public entry to the private setter; a second call overwrites the first value.
	 */
	public static void applyRemoteTextFieldStatus(RemoteProto$RemoteImeShowRequest message, RemoteProto$RemoteTextFieldStatus value) {
		message.setRemoteTextFieldStatus(value);
	}

	static {
		// Registers the default so the runtime can find it by class.
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteImeShowRequest.class, DEFAULT_INSTANCE);
	}

	/**
	 * Cast is valid because dynamicMethod case 4 returns RemoteImeShowRequestBuilder.
	 */
	public static RemoteImeShowRequestBuilder newBuilder() { return (RemoteImeShowRequestBuilder) DEFAULT_INSTANCE.createBuilder(); }

	/**
	 * The builder starts with the prototype's field values merged in.
	 */
	public static RemoteImeShowRequestBuilder newBuilder(RemoteProto$RemoteImeShowRequest prototype) { return (RemoteImeShowRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteImeShowRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Malformed input raises InvalidProtocolBufferException instead of returning a partial
	 * message.
	 */
	public static RemoteProto$RemoteImeShowRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteImeShowRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	/**
	 * Returns null if the stream ends before a length prefix.
	 */
	public static RemoteProto$RemoteImeShowRequest parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteImeShowRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteImeShowRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteImeShowRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				// Reports initialized unconditionally; no field here is checked.
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// One name in the array, matching the single field listed in the schema string.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\2\2\1\0\0\0\2\11",
						new Object[] { "remoteTextFieldStatus_" });
			case 3 :
				return new RemoteProto$RemoteImeShowRequest();
			case 4 :
				return new RemoteImeShowRequestBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// Double-checked locking so that at most one parser is published.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteImeShowRequest.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
		}
		// Reached for any unhandled ordinal.
		throw new UnsupportedOperationException();
	}
}
