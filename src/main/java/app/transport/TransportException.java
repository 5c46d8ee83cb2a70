package app.transport;

import errors.DeviceLookupException;

/**
 * Wraps any exception as a DeviceLookupException, keeping it as the cause; the other constructors
 * carry the transport error code (such as 1, no route; 2, device unreachable).
 */
public final class TransportException extends DeviceLookupException {
    public int errorCode;

    public TransportException(Exception exception) {
        super(exception);
    }

    public TransportException(int errorCode) {
        this.errorCode = errorCode;
    }

    public TransportException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public TransportException(int errorCode, Exception cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
