// Stand-in for the device-link SDK's coded connection failure of a server transport's accept:
// code says why (699: the remote side closed early).
package remote;

public class ConnectionException extends errors.DeviceLookupException {
    public int code;

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
