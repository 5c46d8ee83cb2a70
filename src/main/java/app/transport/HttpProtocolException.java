package app.transport;

import protocol.DecodeException;

/**
 * Thrown when an HTTPProtocol recognizes the data is not HTTP.
 */
public final class HttpProtocolException extends DecodeException {
    /**
     * Keeps the byte already taken from the transport when the data was found not to be HTTP.
     */
    public final byte firstByte;

    public HttpProtocolException(final String s, final byte b) {
        super(s, 0);
        firstByte = b;
    }
}
