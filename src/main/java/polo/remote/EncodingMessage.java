package polo.remote;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing beyond MessageLiteOrBuilder; PairingEncodingBuilder is the type shown implementing it.
 */
public interface EncodingMessage extends MessageLiteOrBuilder {}
