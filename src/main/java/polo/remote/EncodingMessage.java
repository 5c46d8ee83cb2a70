package polo.remote;

import com.google.protobuf.k2_2;

/**
 * Declares nothing beyond k2_2; PairingEncodingBuilder is the type shown implementing it.
 */
public interface EncodingMessage extends k2_2 {}
