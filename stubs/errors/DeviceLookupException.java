// Stand-in for the recovered device-link SDK's base checked exception (the RPC layer's error type):
// a message and/or a cause, nothing else.
package errors;

public class DeviceLookupException extends Exception {
    public DeviceLookupException() {
    }

    public DeviceLookupException(String message) {
        super(message);
    }

    public DeviceLookupException(Throwable cause) {
        super(cause);
    }

    public DeviceLookupException(String message, Throwable cause) {
        super(message, cause);
    }
}
