/*
 * Converts between the app's PoloMessage objects and the PoloProto protobuf messages of the
 * pairing exchange, and writes them to one OutputStream. sendMessage turns a PoloMessage into its
 * inner proto with the matching builder, wraps it in an OuterMessage with STATUS_OK and protocol
 * version 2, and writes it length-delimited. sendErrorMessage writes an OuterMessage that holds
 * only a status and version 1. toInnerMessage converts a received OuterMessage back into a
 * PoloMessage. toEncodingDescriptor and toPairingEncoding convert encodings in each direction. The
 * stream is the only instance state, and the conversion helpers are static.
 */
package polo.remote;

import com.google.polo.wire.protobuf.PoloProto$OuterMessage;
import com.google.polo.wire.protobuf.PoloProto$PairingConfiguration;
import com.google.polo.wire.protobuf.PoloProto$PairingConfigurationAck;
import com.google.polo.wire.protobuf.PoloProto$PairingEncoding;
import com.google.polo.wire.protobuf.PoloProto$PairingOption;
import com.google.polo.wire.protobuf.PoloProto$PairingRequest;
import com.google.polo.wire.protobuf.PoloProto$PairingRequestAck;
import com.google.polo.wire.protobuf.PoloProto$PairingSecret;
import com.google.polo.wire.protobuf.PoloProto$PairingSecretAck;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;

import messages.PoloMessage;
import app.error.InternalException;
import app.error.NoConfigurationException;
import app.error.PeerException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Iterator;
import messages.ConfigurationAckMessage;
import messages.ConfigurationMessage;
import messages.EncodingOption;
import messages.OptionsMessage;
import messages.PairingRequestAckMessage;
import messages.PairingRequestMessage;
import messages.SecretAckMessage;
import messages.SecretMessage;
import util.EnumOrdinals;
import wire.WireAdapter;

public final class PoloMessageCodec implements WireAdapter {
	/**
	 * Both send methods write to this stream; the codec never closes it, so the stream stays owned
	 * by whoever passed it in.
	 */
	public final OutputStream outputStream;

	/**
	 * The stream is stored as given, with no null check here.
	 */
	public PoloMessageCodec(OutputStream outputStream) {
		this.outputStream = outputStream;
	}

	// Maps the proto encoding type (by ordinal) to the descriptor's type value.
	public static EncodingOption toEncodingDescriptor(PoloProto$PairingEncoding pairingEncoding) {
		// The mapping uses the proto enum's ordinal, not its wire number. Ordinals 1 to 4 become 2
		// to 5; for example, ordinal 3 falls through to 4. Ordinal 0, or any ordinal above 4,
		// gives 1.
		int ordinal = pairingEncoding.getType().ordinal();
		int encodingType = 2;
		if (ordinal != 1) {
			if (ordinal != 2) {
				encodingType = 4;
				if (ordinal != 3) {
					encodingType = ordinal != 4 ? 1 : 5;
				}
			} else {
				encodingType = 3;
			}
		}
		// The symbol length passes through unchanged.
		return new EncodingOption(encodingType, pairingEncoding.getSymbolLength());
	}

	/**
	 * Returns a PoloMessage for the first payload found, testing in this order: option,
	 * configuration, configuration ack, request ack, secret, secret ack. No branch tests for a
	 * pairing request, so such an outer message gives null, like one with no payload.
	 */
	public static PoloMessage toInnerMessage(PoloProto$OuterMessage outerMessage) {
		if (outerMessage.hasPairingOption()) {
			PoloProto$PairingOption option = outerMessage.getPairingOption();
			OptionsMessage optionsMessage = new OptionsMessage();
			RoleType preferredRole = option.getPreferredRole();
			// Only INPUT and OUTPUT set protocolRole, to 2 and 3. Any other role leaves the value
			// OptionsMessage starts with.
			if (preferredRole == RoleType.ROLE_TYPE_INPUT) {
				optionsMessage.protocolRole = 2;
			}
			if (preferredRole == RoleType.ROLE_TYPE_OUTPUT) {
				optionsMessage.protocolRole = 3;
			}
			// Each list is converted one element at a time, in the proto list's order; input and
			// output encodings stay in separate lists.
			for (PoloProto$PairingEncoding pairingEncoding : option.getInputEncodingsList()) {
				EncodingOption encodingOption = PoloMessageCodec.toEncodingDescriptor(pairingEncoding);
				optionsMessage.inputEncodings.add(encodingOption);
			}
			for (PoloProto$PairingEncoding pairingEncoding : option.getOutputEncodingsList()) {
				EncodingOption encodingOption = PoloMessageCodec.toEncodingDescriptor(pairingEncoding);
				optionsMessage.outputEncodings.add(encodingOption);
			}
			return optionsMessage;
		}
		if (outerMessage.hasPairingConfiguration()) {
			PoloProto$PairingConfiguration pairingConfiguration = outerMessage.getPairingConfiguration();
			EncodingOption encodingOption = PoloMessageCodec.toEncodingDescriptor(pairingConfiguration.getEncoding());
			RoleType clientRole = pairingConfiguration.getClientRole();
			// OUTPUT gives 3, INPUT gives 2, and any other role, such as ROLE_TYPE_UNKNOWN, gives
			// 0.
			int clientRoleValue = clientRole != RoleType.ROLE_TYPE_OUTPUT ? (clientRole == RoleType.ROLE_TYPE_INPUT ? 2 : 0) : 3;
			return new ConfigurationMessage(encodingOption, clientRoleValue);
		}
		if (outerMessage.hasPairingConfigurationAck()) {
			// The ack has no fields to read, so only its presence matters.
			return new ConfigurationAckMessage();
		}
		if (outerMessage.hasPairingRequestAck()) {
			PoloProto$PairingRequestAck pairingRequestAck = outerMessage.getPairingRequestAck();
			return new PairingRequestAckMessage(pairingRequestAck.getServerName());
		}
		if (outerMessage.hasPairingSecret()) {
			PoloProto$PairingSecret pairingSecret = outerMessage.getPairingSecret();
			// toByteArray returns a new array, so the SecretMessage does not share storage with
			// the proto's ByteString.
			return new SecretMessage(pairingSecret.getSecret().toByteArray());
		}
		if (outerMessage.hasPairingSecretAck()) {
			PoloProto$PairingSecretAck pairingSecretAck = outerMessage.getPairingSecretAck();
			return new SecretAckMessage(pairingSecretAck.getSecret().toByteArray());
		}
		return null;
	}

	/**
	 * Sets the proto type from EnumOrdinals.ordinal of the option's type: 1 gives ALPHANUMERIC, 2
	 * NUMERIC, 3 HEXADECIMAL, 4 QRCODE, and any other value UNKNOWN. The symbol length is copied
	 * as is.
	 */
	public static PoloProto$PairingEncoding toPairingEncoding(EncodingOption encodingOption) {
		PairingEncodingBuilder pairingEncodingBuilder = PoloProto$PairingEncoding.newBuilder();
		int typeOrdinal = EnumOrdinals.ordinal(encodingOption.type);
		EncodingType encodingType = typeOrdinal != 1 ? (typeOrdinal != 2 ? (typeOrdinal != 3 ? (typeOrdinal != 4 ? EncodingType.ENCODING_TYPE_UNKNOWN : EncodingType.ENCODING_TYPE_QRCODE) : EncodingType.ENCODING_TYPE_HEXADECIMAL) : EncodingType.ENCODING_TYPE_NUMERIC) : EncodingType.ENCODING_TYPE_ALPHANUMERIC;
		pairingEncodingBuilder.setType(encodingType);
		pairingEncodingBuilder.setSymbolLength(encodingOption.symbolLength);
		return (PoloProto$PairingEncoding) pairingEncodingBuilder.build();
	}

	/**
	 * Works in two passes. The first instanceof chain turns the PoloMessage into its inner proto;
	 * the second places that proto in the matching OuterMessage field. The write is the last step,
	 * so if either pass throws, nothing reaches the stream.
	 */
	@Override
	public final void sendMessage(PoloMessage abstractMessage) throws IOException, PeerException {
		MessageLite innerMessage;
		if (abstractMessage instanceof PairingRequestMessage) {
			PairingRequestMessage pairingRequestMessage = (PairingRequestMessage) abstractMessage;
			PairingRequestBuilder pairingRequestBuilder = PoloProto$PairingRequest.newBuilder();
			String serviceName = pairingRequestMessage.serviceName;
			// The service name is passed without a null check, unlike the client name below, which
			// keeps its default when null.
			pairingRequestBuilder.setServiceName(serviceName);
			String clientName = pairingRequestMessage.clientName;
			if (clientName != null) {
				pairingRequestBuilder.setClientName(clientName);
			}
			innerMessage = (PoloProto$PairingRequest) pairingRequestBuilder.build();
		} else if (abstractMessage instanceof PairingRequestAckMessage) {
			PairingRequestAckMessage pairingRequestAckMessage = (PairingRequestAckMessage) abstractMessage;
			PairingRequestAckBuilder pairingRequestAckBuilder = PoloProto$PairingRequestAck.newBuilder();
			if (pairingRequestAckMessage.serverName != null) {
				pairingRequestAckBuilder.setServerName(pairingRequestAckMessage.serverName);
			}
			innerMessage = (PoloProto$PairingRequestAck) pairingRequestAckBuilder.build();
		} else if (abstractMessage instanceof OptionsMessage) {
			OptionsMessage optionsMessage = (OptionsMessage) abstractMessage;
			PairingOptionBuilder pairingOptionBuilder = PoloProto$PairingOption.newBuilder();
			// EnumOrdinals.ordinal of the role picks the preferred role: 1 gives OUTPUT, 2 gives
			// INPUT, and any other value leaves the field unset. Case 2 is last, so falling off
			// its end reaches nothing.
			switch (EnumOrdinals.ordinal(optionsMessage.protocolRole)) {
				default:
					break;
				case 1: {
					pairingOptionBuilder.setPreferredRole(RoleType.ROLE_TYPE_OUTPUT);
					break;
				}
				case 2: {
					pairingOptionBuilder.setPreferredRole(RoleType.ROLE_TYPE_INPUT);
				}
			}
			// Copying into a HashSet drops encodings that EncodingOption's equals and hashCode
			// treat as equal. HashSet iteration order is unspecified, so the order on the wire may
			// differ from the list order. Output encodings are added before input ones.
			for (Iterator iterator = new HashSet<>(optionsMessage.outputEncodings).iterator(); iterator.hasNext();) {
				EncodingOption encodingOption = (EncodingOption) iterator.next();
				PoloProto$PairingEncoding pairingEncoding = PoloMessageCodec.toPairingEncoding(encodingOption);
				pairingOptionBuilder.addOutputEncodings(pairingEncoding);
			}
			for (Iterator iterator = new HashSet<>(optionsMessage.inputEncodings).iterator(); iterator.hasNext();) {
				EncodingOption encodingOption = (EncodingOption) iterator.next();
				PoloProto$PairingEncoding pairingEncoding = PoloMessageCodec.toPairingEncoding(encodingOption);
				pairingOptionBuilder.addInputEncodings(pairingEncoding);
			}
			innerMessage = (PoloProto$PairingOption) pairingOptionBuilder.build();
		} else if (abstractMessage instanceof ConfigurationMessage) {
			ConfigurationMessage configurationMessage = (ConfigurationMessage) abstractMessage;
			PairingConfigurationBuilder pairingConfigurationBuilder = PoloProto$PairingConfiguration.newBuilder();
			PoloProto$PairingEncoding pairingEncoding = PoloMessageCodec.toPairingEncoding(configurationMessage.encoding);
			pairingConfigurationBuilder.setEncoding(pairingEncoding);
			RoleType clientRole;
			// Here ordinal 1 gives INPUT and 2 gives OUTPUT, which is the opposite of the options
			// branch above. Any other value sends ROLE_TYPE_UNKNOWN explicitly instead of leaving
			// the role unset.
			switch (EnumOrdinals.ordinal(configurationMessage.clientRole)) {
				case 1: {
					clientRole = RoleType.ROLE_TYPE_INPUT;
					break;
				}
				case 2: {
					clientRole = RoleType.ROLE_TYPE_OUTPUT;
					break;
				}
				default:
					clientRole = RoleType.ROLE_TYPE_UNKNOWN;
			}
			pairingConfigurationBuilder.setClientRole(clientRole);
			innerMessage = (PoloProto$PairingConfiguration) pairingConfigurationBuilder.build();
		} else if (abstractMessage instanceof ConfigurationAckMessage) {
			ConfigurationAckMessage configurationAckMessage = (ConfigurationAckMessage) abstractMessage;
			// The ack has no fields to fill, so an empty built message is wrapped.
			innerMessage = (PoloProto$PairingConfigurationAck) PoloProto$PairingConfigurationAck.newBuilder().build();
		} else if (abstractMessage instanceof SecretMessage) {
			SecretMessage secretMessage = (SecretMessage) abstractMessage;
			PairingSecretBuilder pairingSecretBuilder = PoloProto$PairingSecret.newBuilder();
			byte[] secret = secretMessage.secret;
			ByteString empty = ByteString.EMPTY;
			// copyFrom copies the array, so later changes to the message's secret array do not
			// change what is sent. A null secret throws NullPointerException at secret.length
			// before anything is written.
			ByteString secretBytes = ByteString.copyFrom(secret, 0, secret.length);
			pairingSecretBuilder.setSecret(secretBytes);
			innerMessage = (PoloProto$PairingSecret) pairingSecretBuilder.build();
		} else if (abstractMessage instanceof SecretAckMessage) {
			SecretAckMessage secretAckMessage = (SecretAckMessage) abstractMessage;
			PairingSecretAckBuilder pairingSecretAckBuilder = PoloProto$PairingSecretAck.newBuilder();
			byte[] secret = secretAckMessage.secret;
			ByteString empty = ByteString.EMPTY;
			// Uses the same copy as the SecretMessage branch, with the same behaviour on a null
			// secret.
			ByteString secretBytes = ByteString.copyFrom(secret, 0, secret.length);
			pairingSecretAckBuilder.setSecret(secretBytes);
			innerMessage = (PoloProto$PairingSecretAck) pairingSecretAckBuilder.build();
		} else {
			innerMessage = null;
		}
		// The instanceof chain below must list every inner type built above; anything else,
		// including the null left for an unhandled PoloMessage, throws PeerException.
		PoloOuterMessageBuilder pairingOuterMessageBuilder = PoloProto$OuterMessage.newBuilder();
		if (innerMessage instanceof PoloProto$PairingOption) {
			PoloProto$PairingOption pairingOption = (PoloProto$PairingOption) innerMessage;
			pairingOuterMessageBuilder.setPairingOption(pairingOption);
		} else if (innerMessage instanceof PoloProto$PairingRequest) {
			PoloProto$PairingRequest pairingRequest = (PoloProto$PairingRequest) innerMessage;
			pairingOuterMessageBuilder.setPairingRequest(pairingRequest);
		} else if (innerMessage instanceof PoloProto$PairingRequestAck) {
			PoloProto$PairingRequestAck pairingRequestAck = (PoloProto$PairingRequestAck) innerMessage;
			pairingOuterMessageBuilder.setPairingRequestAck(pairingRequestAck);
		} else if (innerMessage instanceof PoloProto$PairingConfiguration) {
			PoloProto$PairingConfiguration pairingConfiguration = (PoloProto$PairingConfiguration) innerMessage;
			pairingOuterMessageBuilder.setPairingConfiguration(pairingConfiguration);
		} else if (innerMessage instanceof PoloProto$PairingConfigurationAck) {
			PoloProto$PairingConfigurationAck pairingConfigurationAck = (PoloProto$PairingConfigurationAck) innerMessage;
			pairingOuterMessageBuilder.setPairingConfigurationAck(pairingConfigurationAck);
		} else if (innerMessage instanceof PoloProto$PairingSecret) {
			PoloProto$PairingSecret pairingSecret = (PoloProto$PairingSecret) innerMessage;
			pairingOuterMessageBuilder.setPairingSecret(pairingSecret);
		} else {
			if (!(innerMessage instanceof PoloProto$PairingSecretAck)) {
				throw new PeerException("Bad inner message type.", null);
			}
			PoloProto$PairingSecretAck pairingSecretAck = (PoloProto$PairingSecretAck) innerMessage;
			pairingOuterMessageBuilder.setPairingSecretAck(pairingSecretAck);
		}
		// Success messages carry STATUS_OK and protocol version 2; sendErrorMessage passes 1 instead.
		PairingStatus status = PairingStatus.STATUS_OK;
		pairingOuterMessageBuilder.setStatus(status);
		// With the version set, the built message is written through writeDelimitedTo, which puts
		// a varint length before the bytes so the reader can tell where each message ends on the
		// stream.
		pairingOuterMessageBuilder.setProtocolVersion(2);
		((PoloProto$OuterMessage) pairingOuterMessageBuilder.build()).writeDelimitedTo(this.outputStream);
	}

	@Override
	public final PoloMessage getNextMessage() {
		return null;
	}

	/**
	 * Sends an OuterMessage with protocol version 1 and a status chosen from the exception type; no
	 * inner message is attached.
	 */
	@Override
	public final void sendErrorMessage(Exception exception) throws IOException {
		PoloOuterMessageBuilder pairingOuterMessageBuilder = PoloProto$OuterMessage.newBuilder();
		pairingOuterMessageBuilder.setProtocolVersion(1);
		// For example, an IOException matches neither check and is sent with STATUS_ERROR.
		if (exception instanceof NoConfigurationException) {
			PairingStatus status = PairingStatus.STATUS_BAD_CONFIGURATION;
			pairingOuterMessageBuilder.setStatus(status);
		} else if (exception instanceof InternalException) {
			PairingStatus status = PairingStatus.STATUS_BAD_SECRET;
			pairingOuterMessageBuilder.setStatus(status);
		} else {
			PairingStatus status = PairingStatus.STATUS_ERROR;
			pairingOuterMessageBuilder.setStatus(status);
		}
		((PoloProto$OuterMessage) pairingOuterMessageBuilder.build()).writeDelimitedTo(this.outputStream);
	}
}
