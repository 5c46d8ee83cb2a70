// Replacement for the Connect SDK (not served): a failed request to a device (HTTP status, socket
// error, or a command the service cannot do).
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    private final int code;
    private final Object payload;

    public ServiceCommandError(String message) {
        this(0, message, null);
    }

    public ServiceCommandError(int code, String message, Object payload) {
        super(message);
        this.code = code;
        this.payload = payload;
    }

    public static ServiceCommandError notSupported() {
        return new ServiceCommandError(503, "not supported", null);
    }

    public int getCode() {
        return code;
    }

    public Object getPayload() {
        return payload;
    }
}
