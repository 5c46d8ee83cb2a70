/*
 * Describes a text span with two int positions, start and end, plus a string value. Each field has
 * a public getter and a private setter that is reached through a static apply* method. As in the
 * other messages, one registered default instance backs the builder, the parser and parsing, while
 * dynamicMethod answers the runtime's requests.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteImeObjectBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteImeObject of the Android TV remote protocol (protobuf-lite, proto3): the text field's state that a batch edit carries (value and selection).
 */
public final class RemoteProto$RemoteImeObject extends GeneratedMessageLite implements MessageLiteOrBuilder {
	/**
	 * Default with start 0, end 0 and an empty value; it is returned by getDefaultInstance and
	 * used for every parse.
	 */
	private static final RemoteProto$RemoteImeObject DEFAULT_INSTANCE = new RemoteProto$RemoteImeObject();
	private static volatile Parser PARSER;
	public static final int START_FIELD_NUMBER = 1;
	private int start_;
	public static final int END_FIELD_NUMBER = 2;
	private int end_;
	public static final int VALUE_FIELD_NUMBER = 3;
	/**
	 * Starts as an empty string rather than null, so getValue never returns null.
	 */
	private String value_ = "";

	private RemoteProto$RemoteImeObject() {}

	/**
	 * Reads 0 when unset; a plain getter cannot tell an explicit 0 from an unset field.
	 */
	public int getStart() {
		return start_;
	}

	private void setStart(int value) {
		start_ = value;
	}

	public static void applyStart(RemoteProto$RemoteImeObject message, int value) {
		message.setStart(value);
	}

	public int getEnd() {
		return end_;
	}

	private void setEnd(int value) {
		end_ = value;
	}

	public static void applyEnd(RemoteProto$RemoteImeObject message, int value) {
		message.setEnd(value);
	}

	/**
	 * Returns the stored string; unset reads as the empty string.
	 */
	public String getValue() {
		return value_;
	}

	private void setValue(String value) {
		// Throws NullPointerException on a null value; an empty string is accepted.
		value.getClass();
		value_ = value;
	}

	public static void applyValue(RemoteProto$RemoteImeObject message, String value) {
		message.setValue(value);
	}


	static {
		// Registration has to happen at class load, before the runtime needs this type.
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteImeObject.class, DEFAULT_INSTANCE);
	}

	/**
	 * Cast holds because dynamicMethod case 4 creates RemoteImeObjectBuilder.
	 */
	public static RemoteImeObjectBuilder newBuilder() { return (RemoteImeObjectBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static RemoteProto$RemoteImeObject getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Returns null if the stream has no further length-prefixed message.
	 */
	public static RemoteProto$RemoteImeObject parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteImeObject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// Names are given in field order to pair with the schema string: two int fields
				// and one string field.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\0\0\1\4\2\4\3\u0208",
						new Object[] { "start_", "end_", "value_" });
			case 3 :
				return new RemoteProto$RemoteImeObject();
			case 4 :
				return new RemoteImeObjectBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// Lazy creation through double-checked locking on the class object.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteImeObject.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
		}
		// Thrown for any ordinal outside the cases above.
		throw new UnsupportedOperationException();
	}
}
