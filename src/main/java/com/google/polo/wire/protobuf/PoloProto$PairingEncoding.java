/*
 * Describes one way of presenting a pairing secret: an encoding type, held as a raw enum number,
 * and a symbol length. getType maps numbers with no EncodingType constant to UNRECOGNIZED, while
 * getTypeValue keeps the raw number. Both fields are plain ints that default to 0. The static
 * apply methods set fields in place, and protobuf-lite reaches instances, builders and the parser
 * through dynamicMethod.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.PairingEncodingBuilder;
import polo.remote.EncodingType;
import polo.remote.PairingStatus;
import polo.remote.RoleType;

import java.io.IOException;
import java.io.InputStream;

/**
 * PairingEncoding of the Polo pairing protocol (protobuf-lite, proto3).
 */
public final class PoloProto$PairingEncoding extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final PoloProto$PairingEncoding DEFAULT_INSTANCE = new PoloProto$PairingEncoding();
	/**
	 * Built lazily in case 6. It is volatile so the unlocked read there never sees a half-built
	 * parser.
	 */
	private static volatile Parser PARSER;
	public static final int TYPE_FIELD_NUMBER = 1;
	/**
	 * Held as a raw number so that a type with no EncodingType constant survives parsing.
	 */
	private int type_;
	public static final int SYMBOL_LENGTH_FIELD_NUMBER = 2;
	/**
	 * No range check is made: any int, including 0 or a negative number, is stored and sent as
	 * given.
	 */
	private int symbolLength_;

	private PoloProto$PairingEncoding() {}

	public int getTypeValue() {
		return type_;
	}

	public EncodingType getType() {
		EncodingType result = EncodingType.forNumber(type_);
		// forNumber returns null for an unknown number, and that case becomes UNRECOGNIZED, so
		// this never returns null.
		return result == null ? EncodingType.UNRECOGNIZED : result;
	}

	public static void applyType(PoloProto$PairingEncoding message, EncodingType value) {
		// A null value throws NullPointerException from getNumber() before the field changes.
		message.type_ = value.getNumber();
	}

	public int getSymbolLength() {
		return symbolLength_;
	}

	public static void applySymbolLength(PoloProto$PairingEncoding message, int value) {
		message.symbolLength_ = value;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(PoloProto$PairingEncoding.class, DEFAULT_INSTANCE);
	}

	/**
	 * The cast holds because case 4 returns a PairingEncodingBuilder.
	 */
	public static PairingEncodingBuilder newBuilder() { return (PairingEncodingBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static PoloProto$PairingEncoding getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Reads a varint length and then one message of that many bytes, and returns null if the
	 * stream ends before the length.
	 */
	public static PoloProto$PairingEncoding parseDelimitedFrom(InputStream input) throws IOException { return (PoloProto$PairingEncoding) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static PoloProto$PairingEncoding parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (PoloProto$PairingEncoding) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The names must match the Java fields and follow the order the info string uses,
				// because the library reaches the fields by reflection.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\14\2\4",
						new Object[] { "type_", "symbolLength_" });
			case 3 :
				return new PoloProto$PairingEncoding();
			case 4 :
				return new PairingEncodingBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				// The re-read inside the lock stops two threads from each building a parser.
				if (parser == null) {
					synchronized (PoloProto$PairingEncoding.class) {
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
