// Stand-in for the recovered device-link SDK's transport exception: a DeviceLookupException with a
// type code (4 is end of stream, which readers turn into -1).
package channel;

import errors.DeviceLookupException;

public class EncodeException extends DeviceLookupException {
    public static final int END_OF_STREAM = 4;
    public int type;

    public EncodeException(String message) {
        super(message);
    }

    public EncodeException(Throwable cause) {
        super(cause);
    }

    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public EncodeException(int type) {
        this.type = type;
    }

    public EncodeException(int type, String message) {
        super(message);
        this.type = type;
    }
}
