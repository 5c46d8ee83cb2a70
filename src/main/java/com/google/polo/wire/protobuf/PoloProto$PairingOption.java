/*
 * Lists the encodings one side can take in and put out during pairing, plus its preferred role.
 * The two encoding lists start as the library's shared empty list and are swapped for a mutable
 * copy on the first add, so appends never touch the shared list. getPreferredRole turns numbers
 * without a RoleType constant into UNRECOGNIZED. protobuf-lite creates, builds and parses the
 * message through dynamicMethod, starting from DEFAULT_INSTANCE.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.PairingOptionBuilder;
import polo.remote.EncodingType;
import polo.remote.PairingStatus;
import polo.remote.RoleType;

import java.io.IOException;
import java.io.InputStream;

/**
 * PairingOption of the Polo pairing protocol (protobuf-lite, proto3).
 */
public final class PoloProto$PairingOption extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final PoloProto$PairingOption DEFAULT_INSTANCE = new PoloProto$PairingOption();
	/**
	 * Built once, under the class lock in case 6, and volatile so other threads see it complete.
	 */
	private static volatile Parser PARSER;
	public static final int INPUT_ENCODINGS_FIELD_NUMBER = 1;
	/**
	 * Starts as the shared immutable empty list. addInputEncodings replaces it before the first
	 * append.
	 */
	private Internal.ProtobufList<PoloProto$PairingEncoding> inputEncodings_ = GeneratedMessageLite.emptyProtobufList();
	public static final int OUTPUT_ENCODINGS_FIELD_NUMBER = 2;
	private Internal.ProtobufList<PoloProto$PairingEncoding> outputEncodings_ = GeneratedMessageLite.emptyProtobufList();
	public static final int PREFERRED_ROLE_FIELD_NUMBER = 3;
	/**
	 * Held as a raw number so that a role with no RoleType constant is kept. It is 0 until set.
	 */
	private int preferredRole_;

	private PoloProto$PairingOption() {}

	/**
	 * Returns the field itself, not a copy, so it shows later adds on this message.
	 */
	public java.util.List<PoloProto$PairingEncoding> getInputEncodingsList() {
		return inputEncodings_;
	}

	public static void addInputEncodings(PoloProto$PairingOption message, PoloProto$PairingEncoding value) {
		// getClass() throws NullPointerException on null, so nothing is appended.
		value.getClass();
		// The first add finds the unmodifiable empty list and copies it; later adds find the copy
		// modifiable. For example, two adds give one copy, then sizes 1 and 2, and the shared
		// empty list stays empty.
		if (!message.inputEncodings_.isModifiable()) {
			message.inputEncodings_ = GeneratedMessageLite.mutableCopy(message.inputEncodings_);
		}
		message.inputEncodings_.add(value);
	}

	public java.util.List<PoloProto$PairingEncoding> getOutputEncodingsList() {
		return outputEncodings_;
	}

	public static void addOutputEncodings(PoloProto$PairingOption message, PoloProto$PairingEncoding value) {
		value.getClass();
		// This is the same copy-on-first-add step as for the input list, done separately, so each
		// list gets its own copy.
		if (!message.outputEncodings_.isModifiable()) {
			message.outputEncodings_ = GeneratedMessageLite.mutableCopy(message.outputEncodings_);
		}
		message.outputEncodings_.add(value);
	}

	public int getPreferredRoleValue() {
		return preferredRole_;
	}

	public RoleType getPreferredRole() {
		// forNumber returns null for an unknown number, and that case maps to UNRECOGNIZED.
		RoleType result = RoleType.forNumber(preferredRole_);
		return result == null ? RoleType.UNRECOGNIZED : result;
	}

	public static void applyPreferredRole(PoloProto$PairingOption message, RoleType value) {
		message.preferredRole_ = value.getNumber();
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(PoloProto$PairingOption.class, DEFAULT_INSTANCE);
	}

	/**
	 * The cast holds because case 4 returns a PairingOptionBuilder.
	 */
	public static PairingOptionBuilder newBuilder() { return (PairingOptionBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static PoloProto$PairingOption getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Reads a varint length prefix and then one message, and returns null if the stream ends
	 * before the prefix.
	 */
	public static PoloProto$PairingOption parseDelimitedFrom(InputStream input) throws IOException { return (PoloProto$PairingOption) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static PoloProto$PairingOption parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (PoloProto$PairingOption) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The class after each list name tells the library which message type fills that
				// list. The names must match the Java fields, in this order.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\2\0\1\33\2\33\3\14",
						new Object[] { "inputEncodings_", PoloProto$PairingEncoding.class, "outputEncodings_", PoloProto$PairingEncoding.class, "preferredRole_" });
			case 3 :
				return new PoloProto$PairingOption();
			case 4 :
				return new PairingOptionBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				// Double-checked locking: the lock is taken only while no parser exists yet.
				if (parser == null) {
					synchronized (PoloProto$PairingOption.class) {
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
