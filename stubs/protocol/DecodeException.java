// Stand-in for the recovered device-link SDK's protocol exception: bad data on the wire, with a
// type code.
package protocol;

import errors.DeviceLookupException;

public class DecodeException extends DeviceLookupException {
    public int type;

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, int type) {
        super(message);
        this.type = type;
    }
}
