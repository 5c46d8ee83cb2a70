package app.error;

public class TransportError extends errors.DeviceLookupException {
    public TransportError(String message) {
        super(message);
    }

    public TransportError(String message, Throwable cause) {
        super(message, cause);
    }
}
