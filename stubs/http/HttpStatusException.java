package http;

public class HttpStatusException extends errors.DeviceLookupException {
    public HttpStatusException(String message) {
        super(message);
    }

    public HttpStatusException(String message, Throwable cause) {
        super(message, cause);
    }
}
