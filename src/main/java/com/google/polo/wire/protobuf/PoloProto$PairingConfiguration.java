/*
 * Carries the pairing settings that were chosen: a nested PairingEncoding and the client's role,
 * held as a raw enum number. getEncoding never returns null; it gives the encoding's empty default
 * when none is set. getClientRole maps numbers it does not know to UNRECOGNIZED. The static apply
 * methods write fields in place, and dynamicMethod serves protobuf-lite's instance, builder and
 * parser requests from the shared DEFAULT_INSTANCE.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.PairingConfigurationBuilder;
import polo.remote.EncodingType;
import polo.remote.PairingStatus;
import polo.remote.RoleType;

import java.io.IOException;
import java.io.InputStream;

/**
 * PairingConfiguration of the Polo pairing protocol (protobuf-lite, proto3).
 */
public final class PoloProto$PairingConfiguration extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final PoloProto$PairingConfiguration DEFAULT_INSTANCE = new PoloProto$PairingConfiguration();
	/**
	 * Built once, in case 6, and volatile so other threads see it fully built.
	 */
	private static volatile Parser PARSER;
	public static final int ENCODING_FIELD_NUMBER = 1;
	private PoloProto$PairingEncoding encoding_;
	public static final int CLIENT_ROLE_FIELD_NUMBER = 2;
	/**
	 * Holds the raw number, so a role with no RoleType constant is kept through parsing. It stays
	 * 0 until set.
	 */
	private int clientRole_;

	private PoloProto$PairingConfiguration() {}

	/**
	 * Tells an unset encoding from one set to an empty message, which getEncoding alone cannot,
	 * since both cases return an empty instance.
	 */
	public boolean hasEncoding() {
		return encoding_ != null;
	}

	public PoloProto$PairingEncoding getEncoding() {
		return encoding_ == null ? PoloProto$PairingEncoding.getDefaultInstance() : encoding_;
	}

	public static void applyEncoding(PoloProto$PairingConfiguration message, PoloProto$PairingEncoding value) {
		// getClass() throws NullPointerException on null, which leaves the old encoding in place.
		value.getClass();
		message.encoding_ = value;
	}

	public int getClientRoleValue() {
		return clientRole_;
	}

	public RoleType getClientRole() {
		RoleType result = RoleType.forNumber(clientRole_);
		// forNumber returns null for a number with no constant, and that case turns into
		// UNRECOGNIZED, so callers never get null.
		return result == null ? RoleType.UNRECOGNIZED : result;
	}

	public static void applyClientRole(PoloProto$PairingConfiguration message, RoleType value) {
		// A null value throws from getNumber() before the field changes.
		message.clientRole_ = value.getNumber();
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(PoloProto$PairingConfiguration.class, DEFAULT_INSTANCE);
	}

	/**
	 * The cast holds because case 4 returns a PairingConfigurationBuilder.
	 */
	public static PairingConfigurationBuilder newBuilder() { return (PairingConfigurationBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static PoloProto$PairingConfiguration getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Reads one varint-length-prefixed message, and returns null if the stream ends before the
	 * prefix.
	 */
	public static PoloProto$PairingConfiguration parseDelimitedFrom(InputStream input) throws IOException { return (PoloProto$PairingConfiguration) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static PoloProto$PairingConfiguration parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (PoloProto$PairingConfiguration) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The names must stay in this order and match the Java fields, which the library
				// reads and writes by reflection.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\11\2\14",
						new Object[] { "encoding_", "clientRole_" });
			case 3 :
				return new PoloProto$PairingConfiguration();
			case 4 :
				return new PairingConfigurationBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				// The unlocked check skips the lock once the parser exists. The re-check under the
				// lock keeps a second one from being built.
				if (parser == null) {
					synchronized (PoloProto$PairingConfiguration.class) {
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
