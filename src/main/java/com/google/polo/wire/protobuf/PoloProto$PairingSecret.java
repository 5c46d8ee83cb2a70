/*
 * Wraps one bytes field, the pairing secret, in a protobuf-lite message. Callers fill an instance
 * they own through applySecret, or obtain one from parseDelimitedFrom. newBuilder, parser and the
 * parse methods all lead back into the dynamicMethod switch, which works from the single
 * DEFAULT_INSTANCE. The secret starts as ByteString.EMPTY, so an unset secret reads back as empty
 * bytes, never null.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.PairingSecretBuilder;
import polo.remote.EncodingType;
import polo.remote.PairingStatus;
import polo.remote.RoleType;

import java.io.IOException;
import java.io.InputStream;

/**
 * PairingSecret of the Polo pairing protocol (protobuf-lite, proto3).
 */
public final class PoloProto$PairingSecret extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final PoloProto$PairingSecret DEFAULT_INSTANCE = new PoloProto$PairingSecret();
	private static volatile Parser PARSER;
	public static final int SECRET_FIELD_NUMBER = 1;
	private ByteString secret_ = ByteString.EMPTY;

	private PoloProto$PairingSecret() {}

	public ByteString getSecret() {
		return secret_;
	}

	/**
	 * Writes straight into the given message, so passing the shared DEFAULT_INSTANCE would change
	 * what getDefaultInstance returns everywhere. value.getClass() throws NullPointerException on
	 * null before anything is stored.
	 */
	public static void applySecret(PoloProto$PairingSecret message, ByteString value) {
		value.getClass();
		message.secret_ = value;
	}

	static {
		// Static initializers run in source order, so DEFAULT_INSTANCE is already built here and
		// the runtime never registers null for this class.
		GeneratedMessageLite.registerDefaultInstance(PoloProto$PairingSecret.class, DEFAULT_INSTANCE);
	}

	public static PairingSecretBuilder newBuilder() { return (PairingSecretBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static PoloProto$PairingSecret getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Reads a varint length prefix and then exactly that many bytes, so consecutive messages can
	 * share one stream. It returns null when the stream is already at its end.
	 */
	public static PoloProto$PairingSecret parseDelimitedFrom(InputStream input) throws IOException { return (PoloProto$PairingSecret) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static PoloProto$PairingSecret parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (PoloProto$PairingSecret) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\12",
						new Object[] { "secret_" });
			case 3 :
				return new PoloProto$PairingSecret();
			case 4 :
				return new PairingSecretBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// Double-checked locking. PARSER is volatile, so a parser set by one thread is
				// seen fully built by others. The second read inside the lock keeps two racing
				// threads from each creating one.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (PoloProto$PairingSecret.class) {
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
