/*
 * Carries one bytes field, number 1, as a protobuf-lite message, with the same layout as
 * PoloProto$PairingSecret. Instances come from parseDelimitedFrom or from applySecret on a message
 * the caller owns. Builders, fresh instances and the parser are all produced through dynamicMethod
 * from the one registered DEFAULT_INSTANCE. An unset secret reads as ByteString.EMPTY.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.PairingSecretAckBuilder;
import polo.remote.EncodingType;
import polo.remote.PairingStatus;
import polo.remote.RoleType;

import java.io.IOException;
import java.io.InputStream;

/**
 * PairingSecretAck of the Polo pairing protocol (protobuf-lite, proto3).
 */
public final class PoloProto$PairingSecretAck extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final PoloProto$PairingSecretAck DEFAULT_INSTANCE = new PoloProto$PairingSecretAck();
	private static volatile Parser PARSER;
	public static final int SECRET_FIELD_NUMBER = 1;
	private ByteString secret_ = ByteString.EMPTY;

	private PoloProto$PairingSecretAck() {}

	public ByteString getSecret() {
		return secret_;
	}

	/**
	 * Mutates the passed message in place rather than copying it. A null value fails at getClass()
	 * with NullPointerException, leaving the old secret untouched.
	 */
	public static void applySecret(PoloProto$PairingSecretAck message, ByteString value) {
		value.getClass();
		message.secret_ = value;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(PoloProto$PairingSecretAck.class, DEFAULT_INSTANCE);
	}

	public static PairingSecretAckBuilder newBuilder() { return (PairingSecretAckBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static PoloProto$PairingSecretAck getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Expects a varint length before the message bytes and reads no further than that length. At
	 * end of stream it yields null instead of throwing, so a read loop must check for null.
	 */
	public static PoloProto$PairingSecretAck parseDelimitedFrom(InputStream input) throws IOException { return (PoloProto$PairingSecretAck) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static PoloProto$PairingSecretAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (PoloProto$PairingSecretAck) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				// Returning 1 marks every instance as initialized without inspecting any field, so
				// parsing never rejects a message for an absent value.
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\12",
						new Object[] { "secret_" });
			case 3 :
				return new PoloProto$PairingSecretAck();
			case 4 :
				return new PairingSecretAckBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// The lazily created parser is shared by all threads. The volatile field plus the
				// recheck under the class lock make sure exactly one instance is stored.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (PoloProto$PairingSecretAck.class) {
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
