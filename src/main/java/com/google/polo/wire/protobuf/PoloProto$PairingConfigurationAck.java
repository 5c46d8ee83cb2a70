/*
 * Acknowledges a pairing configuration with a message that has no fields, so only its arrival
 * carries meaning. It has the same plumbing as the other Polo messages: a shared empty
 * DEFAULT_INSTANCE registered when the class loads, a builder from newBuilder, and a parser built
 * once on first request, all reached by protobuf-lite through dynamicMethod.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.PairingConfigurationAckBuilder;
import polo.remote.EncodingType;
import polo.remote.PairingStatus;
import polo.remote.RoleType;

import java.io.IOException;
import java.io.InputStream;

/**
 * PairingConfigurationAck of the Polo pairing protocol (protobuf-lite, proto3).
 */
public final class PoloProto$PairingConfigurationAck extends GeneratedMessageLite implements MessageLiteOrBuilder {
	/**
	 * With no fields declared, every instance holds the same content as this one.
	 */
	private static final PoloProto$PairingConfigurationAck DEFAULT_INSTANCE = new PoloProto$PairingConfigurationAck();
	/**
	 * Set only inside the locked block of case 6, and volatile so the unlocked read there sees a
	 * finished parser.
	 */
	private static volatile Parser PARSER;

	private PoloProto$PairingConfigurationAck() {}

	static {
		GeneratedMessageLite.registerDefaultInstance(PoloProto$PairingConfigurationAck.class, DEFAULT_INSTANCE);
	}

	/**
	 * The cast holds because case 4 returns a PairingConfigurationAckBuilder.
	 */
	public static PairingConfigurationAckBuilder newBuilder() { return (PairingConfigurationAckBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static PoloProto$PairingConfigurationAck getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * An empty message is written as a length prefix of 0 with no body after it. The method
	 * returns null if the stream ends before the prefix.
	 */
	public static PoloProto$PairingConfigurationAck parseDelimitedFrom(InputStream input) throws IOException { return (PoloProto$PairingConfigurationAck) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static PoloProto$PairingConfigurationAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (PoloProto$PairingConfigurationAck) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The empty name list matches a message without fields. Any field added later must
				// be listed here in order, under its Java name.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0",
						new Object[] {  });
			case 3 :
				return new PoloProto$PairingConfigurationAck();
			case 4 :
				return new PairingConfigurationAckBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				// Double-checked locking: after the first call, no thread takes the lock, and only
				// one thread ever builds the parser.
				if (parser == null) {
					synchronized (PoloProto$PairingConfigurationAck.class) {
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
