package rpc;

public class RemoteCallException extends errors.DeviceLookupException {
    public RemoteCallException(String message) {
        super(message);
    }

    public RemoteCallException(String message, Throwable cause) {
        super(message, cause);
    }
}
