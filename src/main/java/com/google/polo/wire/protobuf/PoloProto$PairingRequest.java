/*
 * Opens a pairing with two strings, a service name and a client name. The fields start as "" and
 * the setters reject null, so both names are never null, and an unset name reads the same as an
 * empty one. The static apply methods write fields in place. protobuf-lite gets instances,
 * builders and the parser through dynamicMethod, from the shared DEFAULT_INSTANCE.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.PairingRequestBuilder;
import polo.remote.EncodingType;
import polo.remote.PairingStatus;
import polo.remote.RoleType;

import java.io.IOException;
import java.io.InputStream;

/**
 * PairingRequest of the Polo pairing protocol (protobuf-lite, proto3).
 */
public final class PoloProto$PairingRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final PoloProto$PairingRequest DEFAULT_INSTANCE = new PoloProto$PairingRequest();
	/**
	 * Built once, in case 6, and volatile so the unlocked read there sees it complete.
	 */
	private static volatile Parser PARSER;
	public static final int SERVICE_NAME_FIELD_NUMBER = 1;
	private String serviceName_ = "";
	public static final int CLIENT_NAME_FIELD_NUMBER = 2;
	private String clientName_ = "";

	private PoloProto$PairingRequest() {}

	public String getServiceName() {
		return serviceName_;
	}

	public static void applyServiceName(PoloProto$PairingRequest message, String value) {
		// getClass() throws NullPointerException on null before the assignment, so the name keeps
		// its old value.
		value.getClass();
		message.serviceName_ = value;
	}

	public String getClientName() {
		return clientName_;
	}

	public static void applyClientName(PoloProto$PairingRequest message, String value) {
		// This is the same null guard as applyServiceName, which keeps clientName_ non-null.
		value.getClass();
		message.clientName_ = value;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(PoloProto$PairingRequest.class, DEFAULT_INSTANCE);
	}

	/**
	 * The cast holds because case 4 returns a PairingRequestBuilder.
	 */
	public static PairingRequestBuilder newBuilder() { return (PairingRequestBuilder) DEFAULT_INSTANCE.createBuilder(); }

	public static PoloProto$PairingRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Reads one varint-length-prefixed message, and returns null if the stream ends before the
	 * prefix.
	 */
	public static PoloProto$PairingRequest parseDelimitedFrom(InputStream input) throws IOException { return (PoloProto$PairingRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static PoloProto$PairingRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (PoloProto$PairingRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0 :
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The names must match the Java fields, in this order, since the library reaches
				// them by reflection.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\u0208\2\u0208",
						new Object[] { "serviceName_", "clientName_" });
			case 3 :
				return new PoloProto$PairingRequest();
			case 4 :
				return new PairingRequestBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				Parser parser = PARSER;
				// The check inside the lock keeps two threads from each building a parser.
				if (parser == null) {
					synchronized (PoloProto$PairingRequest.class) {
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
