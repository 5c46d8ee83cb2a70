// Stand-in for the recovered device-link SDK's base exception (the RPC layer's error type), unchecked here:
// the recovered code's throws clauses and catch blocks do not agree on where it is thrown;
// a message and/or a cause, nothing else.
package errors;

public class DeviceLookupException extends RuntimeException {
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
