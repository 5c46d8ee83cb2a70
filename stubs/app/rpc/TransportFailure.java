/*
 * Both constructors pass the message, and the cause where one is given, straight to
 * DeviceLookupException.
 */
package app.rpc;

public class TransportFailure extends errors.DeviceLookupException {
    public TransportFailure(String message) {
        super(message);
    }

    public TransportFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
