/*
 * Pairs an int, field 1, with a nested RemoteProto$RemoteImeObject, field 2, in a protobuf-lite
 * message. Unlike other nested fields in this package, textFieldStatus_ has no has-method, so
 * callers cannot see whether it was sent. Instances are read only through parseDelimitedFrom or
 * filled through the static apply methods. dynamicMethod serves builders, fresh instances and the
 * shared parser from DEFAULT_INSTANCE.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteEditInfoBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteEditInfo of the Android TV remote protocol (protobuf-lite, proto3): one edit of a RemoteImeBatchEdit (its insert mark and the resulting field).
 */
public final class RemoteProto$RemoteEditInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final RemoteProto$RemoteEditInfo DEFAULT_INSTANCE = new RemoteProto$RemoteEditInfo();
	private static volatile Parser PARSER;
	public static final int INSERT_FIELD_NUMBER = 1;
	/**
	 * Defaults to 0, which is also what an omitted field 1 reads as.
	 */
	private int insert_;
	public static final int TEXT_FIELD_STATUS_FIELD_NUMBER = 2;
	private RemoteProto$RemoteImeObject textFieldStatus_;

	private RemoteProto$RemoteEditInfo() {}

	public int getInsert() {
		return insert_;
	}

	private void setInsert(int value) {
		insert_ = value;
	}

	public static void applyInsert(RemoteProto$RemoteEditInfo message, int value) {
		message.setInsert(value);
	}

	public RemoteProto$RemoteImeObject getTextFieldStatus() {
		// Falls back to RemoteProto$RemoteImeObject's default instance when unset. An absent
		// status therefore looks the same as an empty one, and the result is never null.
		return textFieldStatus_ == null ? RemoteProto$RemoteImeObject.getDefaultInstance() : textFieldStatus_;
	}

	private void setTextFieldStatus(RemoteProto$RemoteImeObject value) {
		// Null is refused with NullPointerException, so once set the status cannot be cleared
		// through this path.
		value.getClass();
		textFieldStatus_ = value;
	}

	public static void applyTextFieldStatus(RemoteProto$RemoteEditInfo message, RemoteProto$RemoteImeObject value) {
		message.setTextFieldStatus(value);
	}


	static {
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteEditInfo.class, DEFAULT_INSTANCE);
	}

	public static RemoteEditInfoBuilder newBuilder() { return (RemoteEditInfoBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static RemoteProto$RemoteEditInfo getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * The only parse entry here is length-delimited, so input must carry a varint length prefix.
	 * The method returns null at end of stream.
	 */
	public static RemoteProto$RemoteEditInfo parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteEditInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The runtime finds "insert_" and "textFieldStatus_" by name and expects them in
				// this order. The nested message's type comes from the field declaration.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\4\2\t",
						new Object[] { "insert_", "textFieldStatus_" });
			case 3 :
				return new RemoteProto$RemoteEditInfo();
			case 4 :
				return new RemoteEditInfoBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// Lazy, thread-safe creation of the single parser through double-checked locking
				// on the volatile field.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteEditInfo.class) {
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
