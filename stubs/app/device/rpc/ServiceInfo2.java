package app.device.rpc;

public class ServiceInfo2 extends errors.DeviceLookupException {
    public ServiceInfo2(String message) {
        super(message);
    }

    public ServiceInfo2(String message, Throwable cause) {
        super(message, cause);
    }
}
