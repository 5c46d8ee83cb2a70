/*
 * Holds one IME batch edit: two int counters and an ordered, growable list of
 * RemoteProto$RemoteEditInfo entries. Fields change only through the private setters and adder,
 * which are reached via the public static apply* methods. Every static factory and parser goes
 * through one registered default instance. The protobuf-lite runtime asks dynamicMethod for the
 * schema, new instances, builders and the parser.
 */
package com.google.polo.wire.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import polo.remote.RemoteImeBatchEditBuilder;


import java.io.IOException;
import java.io.InputStream;

/**
 * RemoteImeBatchEdit of the Android TV remote protocol (protobuf-lite, proto3), with the fields the app
 * reads or writes.
 */
public final class RemoteProto$RemoteImeBatchEdit extends GeneratedMessageLite implements MessageLiteOrBuilder {
	/**
	 * Shared empty instance behind newBuilder, getDefaultInstance, parser and every parse call;
	 * its fields keep their defaults of 0, 0 and an empty list.
	 */
	private static final RemoteProto$RemoteImeBatchEdit DEFAULT_INSTANCE = new RemoteProto$RemoteImeBatchEdit();
	/**
	 * Created on first request in dynamicMethod case 6; volatile so that a thread which sees a
	 * non-null value also sees a fully built parser.
	 */
	private static volatile Parser PARSER;
	public static final int IME_COUNTER_FIELD_NUMBER = 1;
	private int imeCounter_;
	public static final int FIELD_COUNTER_FIELD_NUMBER = 2;
	private int fieldCounter_;
	public static final int EDIT_INFO_FIELD_NUMBER = 3;
	/**
	 * Starts as the library's shared empty list, which cannot be modified; addEditInfo swaps in a
	 * private mutable copy before the first append.
	 */
	private Internal.ProtobufList editInfo_ = GeneratedMessageLite.emptyProtobufList();

	private RemoteProto$RemoteImeBatchEdit() {}

	public int getImeCounter() {
		return imeCounter_;
	}

	private void setImeCounter(int value) {
		imeCounter_ = value;
	}

	/**
	 * Public route to the private setter, so code outside this class can write the field on a
	 * given message.
	 */
	public static void applyImeCounter(RemoteProto$RemoteImeBatchEdit message, int value) {
		message.setImeCounter(value);
	}

	public int getFieldCounter() {
		return fieldCounter_;
	}

	private void setFieldCounter(int value) {
		fieldCounter_ = value;
	}

	public static void applyFieldCounter(RemoteProto$RemoteImeBatchEdit message, int value) {
		message.setFieldCounter(value);
	}

	/**
	 * Returns the backing list itself, not a copy, so a later applyEditInfo on the same message
	 * shows up in a list obtained earlier.
	 */
	public java.util.List getEditInfoList() {
		return editInfo_;
	}

	private void addEditInfo(RemoteProto$RemoteEditInfo value) {
		// Throws NullPointerException on a null entry before the list is touched, so no null can
		// enter the list.
		value.getClass();
		// Example: on a new message editInfo_ is the shared empty list, so the first add copies
		// it; the second add finds it modifiable and appends in place.
		if (!editInfo_.isModifiable()) {
			editInfo_ = GeneratedMessageLite.mutableCopy(editInfo_);
		}
		// Appends in call order with no duplicate check, so the same entry added twice appears
		// twice.
		editInfo_.add(value);
	}

	public static void applyEditInfo(RemoteProto$RemoteImeBatchEdit message, RemoteProto$RemoteEditInfo value) {
		message.addEditInfo(value);
	}

	static {
		// Registers the default instance with the runtime, which looks it up by class during
		// parsing and builder creation.
		GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteImeBatchEdit.class, DEFAULT_INSTANCE);
	}

	/**
	 * The cast holds because dynamicMethod case 4 makes RemoteImeBatchEditBuilder instances.
	 */
	public static RemoteImeBatchEditBuilder newBuilder() { return (RemoteImeBatchEditBuilder) DEFAULT_INSTANCE.createBuilder(); }

	/**
	 * The new builder starts with the prototype's field values merged in.
	 */
	public static RemoteImeBatchEditBuilder newBuilder(RemoteProto$RemoteImeBatchEdit prototype) { return (RemoteImeBatchEditBuilder) DEFAULT_INSTANCE.createBuilder(prototype); }

	public static RemoteProto$RemoteImeBatchEdit getDefaultInstance() { return DEFAULT_INSTANCE; }

	public static Parser parser() { return DEFAULT_INSTANCE.getParserForType(); }

	/**
	 * Throws InvalidProtocolBufferException when the bytes are not a valid encoding.
	 */
	public static RemoteProto$RemoteImeBatchEdit parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException { return (RemoteProto$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }

	/**
	 * Reads a varint length prefix, then that many bytes; returns null if the stream ends before
	 * any prefix.
	 */
	public static RemoteProto$RemoteImeBatchEdit parseDelimitedFrom(InputStream input) throws IOException { return (RemoteProto$RemoteImeBatchEdit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }

	public static RemoteProto$RemoteImeBatchEdit parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException { return (RemoteProto$RemoteImeBatchEdit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry); }

	// Ordinals: is-initialized, make-immutable, message info, new instance, new builder, default instance, parser.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// Cases are matched by enum ordinal, so they must stay in the order listed in the comment
		// above.
		switch (method.ordinal()) {
			case 0 :
				// Returns 1 (initialized) unconditionally, because no field here is checked for
				// presence.
				return (byte) 1;
			case 1 :
				return null;
			case 2 :
				// The schema string is paired with the field names in field order, followed by the
				// element class for the repeated message field; changing fields means changing
				// both together.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\1\0\1\4\2\4\3\u001b",
						new Object[] { "imeCounter_", "fieldCounter_", "editInfo_", RemoteProto$RemoteEditInfo.class });
			case 3 :
				return new RemoteProto$RemoteImeBatchEdit();
			case 4 :
				return new RemoteImeBatchEditBuilder();
			case 5 :
				return DEFAULT_INSTANCE;
			case 6 :
				// Double-checked locking: the unsynchronized read serves the common case, and the
				// second read inside the lock stops two threads from each building a parser.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (RemoteProto$RemoteImeBatchEdit.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
		}
		// Any ordinal with no case above ends up here.
		throw new UnsupportedOperationException();
	}
}
