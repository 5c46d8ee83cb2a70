/*
 * Carries the state of a text field in one protobuf-lite message: four ints (counterField, start,
 * end, int5) and two strings (value, label). Outside code reads each with its getter and writes
 * each through its static apply method, which calls the private setter. Nothing checks how the
 * ints relate, so start may exceed end or be negative. All factories and parsers work from the
 * shared DEFAULT_INSTANCE registered at class load, and dynamicMethod hands the runtime the
 * schema, new instances, builders and a parser built once.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteTextFieldStatusBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteTextFieldStatus of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteTextFieldStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final RemoteProto$RemoteTextFieldStatus DEFAULT_INSTANCE = new RemoteProto$RemoteTextFieldStatus();
	private static volatile Parser PARSER;
	public static final int COUNTER_FIELD_FIELD_NUMBER = 1;
	private int counterField_;
	public static final int VALUE_FIELD_NUMBER = 2;
	/**
	 * Starts as the empty string, never null: proto3 strings have no null state, and an empty one
	 * is not written when encoding, so a sender's "" and a missing field read the same.
	 */
	private String value_ = "";
	public static final int START_FIELD_NUMBER = 3;
	private int start_;
	public static final int END_FIELD_NUMBER = 4;
	private int end_;
	public static final int INT5_FIELD_NUMBER = 5;
	private int int5_;
	public static final int LABEL_FIELD_NUMBER = 6;
	private String label_ = "";

	private RemoteProto$RemoteTextFieldStatus() {}

	public int getCounterField() {
		return counterField_;
	}

	private void setCounterField(int value) {
		counterField_ = value;
	}

	public static void applyCounterField(RemoteProto$RemoteTextFieldStatus message, int value) {
		message.setCounterField(value);
	}

	public String getValue() {
		return value_;
	}

	private void setValue(String value) {
		// Calling getClass on null throws NullPointerException before the assignment, so a null
		// argument leaves the old value in place.
		value.getClass();
		value_ = value;
	}

	public static void applyValue(RemoteProto$RemoteTextFieldStatus message, String value) {
		message.setValue(value);
	}

	public int getStart() {
		return start_;
	}

	private void setStart(int value) {
		start_ = value;
	}

	public static void applyStart(RemoteProto$RemoteTextFieldStatus message, int value) {
		message.setStart(value);
	}

	public int getEnd() {
		return end_;
	}

	private void setEnd(int value) {
		end_ = value;
	}

	public static void applyEnd(RemoteProto$RemoteTextFieldStatus message, int value) {
		message.setEnd(value);
	}

	public int getInt5() {
		return int5_;
	}

	private void setInt5(int value) {
		int5_ = value;
	}

	public static void applyInt5(RemoteProto$RemoteTextFieldStatus message, int value) {
		message.setInt5(value);
	}

	public String getLabel() {
		return label_;
	}

	private void setLabel(String value) {
		value.getClass();
		label_ = value;
	}

	public static void applyLabel(RemoteProto$RemoteTextFieldStatus message, String value) {
		message.setLabel(value);
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteTextFieldStatus.class, DEFAULT_INSTANCE);
	}

	public static RemoteTextFieldStatusBuilder newBuilder() { return (RemoteTextFieldStatusBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static RemoteTextFieldStatusBuilder newBuilder(RemoteProto$RemoteTextFieldStatus prototype) { return (RemoteTextFieldStatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteTextFieldStatus getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Throws InvalidProtocolBufferException when the bytes are not a well-formed message; an empty
	 * array yields all four ints as 0 and both strings as "".
	 */
	public static RemoteProto$RemoteTextFieldStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	public static RemoteProto$RemoteTextFieldStatus parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteTextFieldStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteTextFieldStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteTextFieldStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				// Always reports initialized, since no field is required.
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The six names must match the Java fields exactly and stay in field-number order,
				// 1 to 6; renaming a field or reordering this array without changing the schema
				// string to match breaks encoding and parsing.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\6\0\0\1\6\6\0\0\0\1\4\2\u0208\3\4\4\4\5\4\6\u0208",
						new Object[] { "counterField_", "value_", "start_", "end_", "int5_", "label_" });
			case 3 :
				return new RemoteProto$RemoteTextFieldStatus();
			case 4 :
				return new RemoteTextFieldStatusBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				// Double-checked locking: the volatile read skips the lock once the parser exists,
				// and the second read inside the lock keeps two racing threads from each building
				// one.
				if (parser == null) {
					synchronized (RemoteProto$RemoteTextFieldStatus.class) {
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
