/*
 * Holds the envelope that carries each step of a pairing exchange: a protocol version, a status
 * and up to eight nested step messages, each in its own field and read back through a has/get
 * pair. Static apply methods write fields directly on a given instance. protobuf-lite drives
 * creation, parsing and builders through dynamicMethod, which hands out the shared empty
 * DEFAULT_INSTANCE, fresh instances, builders and one lazily built parser. The static block
 * registers that default instance with the library when the class loads, so the library can find
 * it by class.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.PoloOuterMessageBuilder;
import polo.remote.EncodingType;
import polo.remote.PairingStatus;
import polo.remote.RoleType;

import java.io.IOException;
import java.io.InputStream;

/**
 * OuterMessage of the Polo pairing protocol (protobuf-lite, proto3).
 */
public final class PoloProto$OuterMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	/**
	 * The single empty instance returned by getDefaultInstance and case 5, and the template that
	 * parseDelimitedFrom, createBuilder and the parser start from.
	 */
	private static final PoloProto$OuterMessage DEFAULT_INSTANCE = new PoloProto$OuterMessage();
	/**
	 * Filled once by case 6, and volatile so a thread that sees it non-null also sees the fully
	 * built parser.
	 */
	private static volatile Parser PARSER;
	/**
	 * Each *_FIELD_NUMBER is the tag of the field below it on the wire, so changing one changes
	 * the format the peer must read.
	 */
	public static final int PROTOCOL_VERSION_FIELD_NUMBER = 1;
	/**
	 * Stays 0 until set, and proto3 does not write a 0 scalar, so a parsed 0 and an absent version
	 * look the same.
	 */
	private int protocolVersion_;
	public static final int STATUS_FIELD_NUMBER = 2;
	/**
	 * Holds the raw enum number rather than a constant, so a number with no PairingStatus constant
	 * still survives parsing.
	 */
	private int status_;
	public static final int PAIRING_REQUEST_FIELD_NUMBER = 10;
	private PoloProto$PairingRequest pairingRequest_;
	public static final int PAIRING_REQUEST_ACK_FIELD_NUMBER = 11;
	private PoloProto$PairingRequestAck pairingRequestAck_;
	public static final int PAIRING_OPTION_FIELD_NUMBER = 20;
	private PoloProto$PairingOption pairingOption_;
	public static final int PAIRING_CONFIGURATION_FIELD_NUMBER = 30;
	private PoloProto$PairingConfiguration pairingConfiguration_;
	public static final int PAIRING_CONFIGURATION_ACK_FIELD_NUMBER = 31;
	private PoloProto$PairingConfigurationAck pairingConfigurationAck_;
	public static final int PAIRING_SECRET_FIELD_NUMBER = 40;
	private PoloProto$PairingSecret pairingSecret_;
	public static final int PAIRING_SECRET_ACK_FIELD_NUMBER = 41;
	private PoloProto$PairingSecretAck pairingSecretAck_;

	private PoloProto$OuterMessage() {}

	public int getProtocolVersion() {
		return protocolVersion_;
	}

	public static void applyProtocolVersion(PoloProto$OuterMessage message, int value) {
		message.protocolVersion_ = value;
	}

	public int getStatusValue() {
		return status_;
	}

	/**
	 * forNumber gives null for a number with no constant, and that case maps to UNRECOGNIZED, so
	 * this never returns null. getStatusValue still gives the raw number.
	 */
	public PairingStatus getStatus() {
		PairingStatus result = PairingStatus.forNumber(status_);
		return result == null ? PairingStatus.UNRECOGNIZED : result;
	}

	/**
	 * A null value throws NullPointerException from getNumber() before the field changes.
	 */
	public static void applyStatus(PoloProto$OuterMessage message, PairingStatus value) {
		message.status_ = value.getNumber();
	}

	/**
	 * Nested fields start null. has* is the only way to tell an unset field from one set to an
	 * empty message, because get* returns an empty instance for both.
	 */
	public boolean hasPairingRequest() {
		return pairingRequest_ != null;
	}

	/**
	 * Never returns null: an unset field reads as the nested type's shared empty instance.
	 */
	public PoloProto$PairingRequest getPairingRequest() {
		return pairingRequest_ == null ? PoloProto$PairingRequest.getDefaultInstance() : pairingRequest_;
	}

	public static void applyPairingRequest(PoloProto$OuterMessage message, PoloProto$PairingRequest value) {
		// getClass() acts as a null check: it throws NullPointerException on null before the
		// assignment, so the field keeps its old value. Every apply for a nested message uses the
		// same guard.
		value.getClass();
		message.pairingRequest_ = value;
	}

	public boolean hasPairingRequestAck() {
		return pairingRequestAck_ != null;
	}

	public PoloProto$PairingRequestAck getPairingRequestAck() {
		return pairingRequestAck_ == null ? PoloProto$PairingRequestAck.getDefaultInstance() : pairingRequestAck_;
	}

	public static void applyPairingRequestAck(PoloProto$OuterMessage message, PoloProto$PairingRequestAck value) {
		value.getClass();
		message.pairingRequestAck_ = value;
	}

	public boolean hasPairingOption() {
		return pairingOption_ != null;
	}

	public PoloProto$PairingOption getPairingOption() {
		return pairingOption_ == null ? PoloProto$PairingOption.getDefaultInstance() : pairingOption_;
	}

	public static void applyPairingOption(PoloProto$OuterMessage message, PoloProto$PairingOption value) {
		value.getClass();
		message.pairingOption_ = value;
	}

	public boolean hasPairingConfiguration() {
		return pairingConfiguration_ != null;
	}

	public PoloProto$PairingConfiguration getPairingConfiguration() {
		return pairingConfiguration_ == null ? PoloProto$PairingConfiguration.getDefaultInstance() : pairingConfiguration_;
	}

	public static void applyPairingConfiguration(PoloProto$OuterMessage message, PoloProto$PairingConfiguration value) {
		value.getClass();
		message.pairingConfiguration_ = value;
	}

	public boolean hasPairingConfigurationAck() {
		return pairingConfigurationAck_ != null;
	}

	public PoloProto$PairingConfigurationAck getPairingConfigurationAck() {
		return pairingConfigurationAck_ == null ? PoloProto$PairingConfigurationAck.getDefaultInstance() : pairingConfigurationAck_;
	}

	public static void applyPairingConfigurationAck(PoloProto$OuterMessage message, PoloProto$PairingConfigurationAck value) {
		value.getClass();
		message.pairingConfigurationAck_ = value;
	}

	public boolean hasPairingSecret() {
		return pairingSecret_ != null;
	}

	public PoloProto$PairingSecret getPairingSecret() {
		return pairingSecret_ == null ? PoloProto$PairingSecret.getDefaultInstance() : pairingSecret_;
	}

	public static void applyPairingSecret(PoloProto$OuterMessage message, PoloProto$PairingSecret value) {
		value.getClass();
		message.pairingSecret_ = value;
	}

	public boolean hasPairingSecretAck() {
		return pairingSecretAck_ != null;
	}

	public PoloProto$PairingSecretAck getPairingSecretAck() {
		return pairingSecretAck_ == null ? PoloProto$PairingSecretAck.getDefaultInstance() : pairingSecretAck_;
	}

	public static void applyPairingSecretAck(PoloProto$OuterMessage message, PoloProto$PairingSecretAck value) {
		value.getClass();
		message.pairingSecretAck_ = value;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(PoloProto$OuterMessage.class, DEFAULT_INSTANCE);
	}

	/**
	 * The cast holds because createBuilder asks dynamicMethod for a new builder, and case 4
	 * returns a PoloOuterMessageBuilder.
	 */
	public static PoloOuterMessageBuilder newBuilder() { return (PoloOuterMessageBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static PoloProto$OuterMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Reads a varint length prefix and then that many bytes as one message, so several messages
	 * can follow each other on one stream. It returns null if the stream ends before the prefix.
	 */
	public static PoloProto$OuterMessage parseDelimitedFrom(InputStream input) throws IOException { return (PoloProto$OuterMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static PoloProto$OuterMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (PoloProto$OuterMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				// Reports the message as initialized whatever fields are set.
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The name list must follow the field order the info string describes and must
				// match the Java field names, which the library reaches by reflection. Renaming a
				// field without updating this list breaks parsing and writing.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\11\0\0\1\51\11\0\0\0\1\4\2\14\12\11\13\11\24\11\36\11\37\11\50\11\51\11",
						new Object[] { "protocolVersion_", "status_", "pairingRequest_", "pairingRequestAck_", "pairingOption_", "pairingConfiguration_", "pairingConfigurationAck_", "pairingSecret_", "pairingSecretAck_" });
			case 3 :
				// A fresh empty instance that the parser fills while reading.
				return new PoloProto$OuterMessage();
			case 4 :
				return new PoloOuterMessageBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				// Double-checked locking: the unlocked read skips the lock once the parser exists,
				// and the second read inside the lock stops two threads from each building one.
				if (parser == null) {
					synchronized (PoloProto$OuterMessage.class) {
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
