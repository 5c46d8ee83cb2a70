package app.transport;

import errors.DeviceLookupException;

/**
 * Wraps any exception as a DeviceLookupException, keeping it as the cause.
 */
public final class TransportException extends DeviceLookupException {
    public TransportException(Exception exception) {
        super(exception);
    }
}
