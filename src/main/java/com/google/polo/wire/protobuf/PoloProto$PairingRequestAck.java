/*
 * Answers a pairing request with the server's name, its only field. The name starts as "" and the
 * setter rejects null, so getServerName never returns null, and an unset name reads as empty.
 * Instances, builders and the parser come from protobuf-lite through dynamicMethod, all starting
 * from the shared DEFAULT_INSTANCE registered when the class loads.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.PairingRequestAckBuilder;
import polo.remote.EncodingType;
import polo.remote.PairingStatus;
import polo.remote.RoleType;

import java.io.IOException;
import java.io.InputStream;

/**
 * PairingRequestAck of the Polo pairing protocol (protobuf-lite, proto3).
 */
public final class PoloProto$PairingRequestAck extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final PoloProto$PairingRequestAck DEFAULT_INSTANCE = new PoloProto$PairingRequestAck();
	/**
	 * Set only inside the locked block of case 6, and volatile so other threads see a finished
	 * parser.
	 */
	private static volatile Parser PARSER;
	public static final int SERVER_NAME_FIELD_NUMBER = 1;
	private String serverName_ = "";

	private PoloProto$PairingRequestAck() {}

	public String getServerName() {
		return serverName_;
	}

	public static void applyServerName(PoloProto$PairingRequestAck message, String value) {
		// getClass() throws NullPointerException on null, so serverName_ keeps its old value.
		value.getClass();
		message.serverName_ = value;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(PoloProto$PairingRequestAck.class, DEFAULT_INSTANCE);
	}

	/**
	 * The cast holds because case 4 returns a PairingRequestAckBuilder.
	 */
	public static PairingRequestAckBuilder newBuilder() { return (PairingRequestAckBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static PoloProto$PairingRequestAck getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Reads a varint length prefix and then one message, and returns null if the stream ends
	 * before the prefix.
	 */
	public static PoloProto$PairingRequestAck parseDelimitedFrom(InputStream input) throws IOException { return (PoloProto$PairingRequestAck) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static PoloProto$PairingRequestAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (PoloProto$PairingRequestAck) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The single name must match the Java field serverName_, which the library reaches
				// by reflection.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\u0208",
						new Object[] { "serverName_" });
			case 3 :
				return new PoloProto$PairingRequestAck();
			case 4 :
				return new PairingRequestAckBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				// Double-checked locking: the unlocked read skips the lock once the parser exists,
				// and the re-read inside it stops a second build.
				if (parser == null) {
					synchronized (PoloProto$PairingRequestAck.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
		}
		// Any ordinal past 6 is rejected.
		throw new UnsupportedOperationException();
	}
}
