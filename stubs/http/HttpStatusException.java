// Stand-in for the recovered device-link SDK's transport failure that carries the HTTP-style
// status (as the transport exception's type).
package http;

import channel.EncodeException;

public class HttpStatusException extends EncodeException {
    public HttpStatusException(int type, String message) {
        super(type, message);
    }

    public HttpStatusException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }
}
