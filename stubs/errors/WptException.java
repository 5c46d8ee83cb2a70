// Stand-in for the device-link SDK's coded failure: an exception carrying an int error code
// (e.g. 1001, 1002, 1006) that callers map to replies.
package errors;

public class WptException extends Exception {
    public final int code;

    public WptException(int code) {
        super("Error code " + code);
        this.code = code;
    }
}
