package ar;

public class d_2 extends errors.DeviceLookupException {
    public d_2(String message) {
        super(message);
    }

    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
